/*
 * Domain-side contract for fetching a url as a Resource of a response body, in suspend style.
 */
package com.aldatia.base_app.features.download_file.domain;

import kotlin.coroutines.Continuation;
import unnamed.Resource;
import okhttp3.ResponseBody;

public interface DownloadFileRepository {

    Object downloadFile(String url, Continuation<? super Resource<ResponseBody>> continuation);
}
