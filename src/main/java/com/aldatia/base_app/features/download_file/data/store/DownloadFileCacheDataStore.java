/*
 * Adapts a DownloadFileCache to the DownloadFileDataStore interface and keeps the cache, which
 * must be non-null, in a field. DownloadFileRepositoryImp routes downloads to the remote store, so
 * this store is not on that path.
 */
package com.aldatia.base_app.features.download_file.data.store;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class DownloadFileCacheDataStore implements DownloadFileDataStore {

    private final DownloadFileCache cache;

    public DownloadFileCacheDataStore(DownloadFileCache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override
    public Object downloadFile(String url, Continuation<? super Resource<ResponseBody>> continuation) {
        throw new UnsupportedOperationException();
    }
}
