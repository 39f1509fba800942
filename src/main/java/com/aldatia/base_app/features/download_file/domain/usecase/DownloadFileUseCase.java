/*
 * Turns a url string into a Resource of a ResponseBody by delegating to a DownloadFileRepository.
 * The dispatcher goes to SimpleCoroutineUseCase, and execute does no work beyond that one call.
 */
package com.aldatia.base_app.features.download_file.domain.usecase;

import com.aldatia.base_app.features.download_file.domain.DownloadFileRepository;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class DownloadFileUseCase extends SimpleCoroutineUseCase<String, ResponseBody> {

    private final DownloadFileRepository repository;

    public DownloadFileUseCase(CoroutineDispatcher dispatcher, DownloadFileRepository repository) {
        // Java requires the super call to come first, so the dispatcher reaches
        // SimpleCoroutineUseCase before its null check runs.
        super(dispatcher);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(String input, Continuation<? super Resource<ResponseBody>> continuation) {
        return this.repository.downloadFile(input, continuation);
    }
}
