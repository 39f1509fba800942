package com.aldatia.base_app.features.download_file.data.store;

import kotlin.coroutines.Continuation;
import unnamed.Resource2;
import unnamed.ht0;
import unnamed.wv1;

public final class DownloadFileRemoteDataStore implements DownloadFileDataStore {

    private final DownloadFileRemote remote;

    public DownloadFileRemoteDataStore(DownloadFileRemote remote) {
        ht0.f(remote, "remote");
        this.remote = remote;
    }

    @Override
    public Object downloadFile(String url, Continuation<? super Resource2<wv1>> continuation) {
        // Pure delegation: url and continuation pass to the remote unchanged, so its suspension
        // and errors reach the caller as they are.
        return this.remote.downloadFile(url, continuation);
    }
}
