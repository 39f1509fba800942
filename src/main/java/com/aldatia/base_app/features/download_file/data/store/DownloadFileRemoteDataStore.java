/*
 * Adapts a DownloadFileRemote to the DownloadFileDataStore interface and rejects a null remote at
 * construction. This is the store DownloadFileRepositoryImp reaches through retrieveRemote.
 */
package com.aldatia.base_app.features.download_file.data.store;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class DownloadFileRemoteDataStore implements DownloadFileDataStore {

    private final DownloadFileRemote remote;

    public DownloadFileRemoteDataStore(DownloadFileRemote remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remote = remote;
    }

    @Override
    public Object downloadFile(String url, Continuation<? super Resource<ResponseBody>> continuation) {
        // Passes the url and continuation straight through, with no checks or mapping.
        return this.remote.downloadFile(url, continuation);
    }
}
