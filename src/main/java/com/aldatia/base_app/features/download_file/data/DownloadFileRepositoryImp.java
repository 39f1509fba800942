/*
 * Implements DownloadFileRepository by sending each download request to the remote store held by a
 * DownloadFileDataStoreFactory. This class never consults the cache store that the factory also
 * holds.
 */
package com.aldatia.base_app.features.download_file.data;

import com.aldatia.base_app.features.download_file.data.store.DownloadFileDataStoreFactory;
import com.aldatia.base_app.features.download_file.domain.DownloadFileRepository;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class DownloadFileRepositoryImp implements DownloadFileRepository {

    private final DownloadFileDataStoreFactory dataStoreFactory;

    public DownloadFileRepositoryImp(DownloadFileDataStoreFactory dataStoreFactory) {
        Intrinsics.checkNotNullParameter(dataStoreFactory, "dataStoreFactory");
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Object downloadFile(String url, Continuation<? super Resource<ResponseBody>> continuation) {
        // The url and continuation pass through unchanged, so the return value follows the Kotlin
        // suspend convention: either the Resource wrapping the response body, or the suspension
        // marker, with the continuation resumed later.
        return this.dataStoreFactory.retrieveRemote().downloadFile(url, continuation);
    }
}
