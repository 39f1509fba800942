package com.aldatia.base_app.features.download_file.data.store;

import kotlin.coroutines.Continuation;
import unnamed.Resource2;
import unnamed.ht0;
import unnamed.wv1;

public final class DownloadFileCacheDataStore implements DownloadFileDataStore {

    private final DownloadFileCache cache;

    public DownloadFileCacheDataStore(DownloadFileCache cache) {
        ht0.f(cache, "cache");
        this.cache = cache;
    }

    @Override
    public Object downloadFile(String url, Continuation<? super Resource2<wv1>> continuation) {
        // Any call fails at once with UnsupportedOperationException, before the continuation is
        // touched.
        throw new UnsupportedOperationException();
    }
}
