package com.aldatia.base_app.features.download_file.data.store;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import okhttp3.ResponseBody;

public interface DownloadFileRemote {

    /**
     * Suspend-style: returns the Resource or a suspension marker.
     */
    Object downloadFile(String url, Continuation<? super Resource<ResponseBody>> continuation);
}
