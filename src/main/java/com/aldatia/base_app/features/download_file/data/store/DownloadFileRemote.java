package com.aldatia.base_app.features.download_file.data.store;

import kotlin.coroutines.Continuation;
import unnamed.Resource2;
import unnamed.wv1;

public interface DownloadFileRemote {

    /**
     * Suspend-style: returns the Resource2 or a suspension marker.
     */
    Object downloadFile(String url, Continuation<? super Resource2<wv1>> continuation);
}
