package com.aldatia.base_app.features.download_file.domain.usecase;

import com.aldatia.base_app.features.download_file.domain.DownloadFileRepository;
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.Resource2;
import unnamed.ht0;
import unnamed.wv1;

public final class DownloadFileUseCase extends SimpleCoroutineUseCase<String, wv1> {

    private final DownloadFileRepository repository;

    public DownloadFileUseCase(CoroutineDispatcher dispatcher, DownloadFileRepository repository) {
        // Java requires the super call first, so the dispatcher reaches the superclass before the
        // checks below run.
        super(dispatcher);
        ht0.f(dispatcher, "dispatcher");
        ht0.f(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object execute(String input, Continuation<? super Resource2<wv1>> continuation) {
        // The input string is the url, passed to the repository unchanged.
        return this.repository.downloadFile(input, continuation);
    }
}
