package com.aldatia.base_app.features.download_file.domain;

import kotlin.coroutines.Continuation;
import unnamed.Resource2;
import okhttp3.ResponseBody;

public interface DownloadFileRepository {

    /**
     * Suspend-style: result or suspension marker, resumed via the continuation.
     */
    Object downloadFile(String url, Continuation<? super Resource2<ResponseBody>> continuation);
}
