/*
 * Fetches a file through the API service on the IO dispatcher and wraps the raw response body as a
 * success or a bare error.
 */
package com.aldatia.base_app.features.download_file.remote

import com.aldatia.base_app.features.download_file.data.store.DownloadFileRemote
import com.aldatia.base_app.server_comm.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import unnamed.AuthenticationInterceptor
import unnamed.Resource

class DownloadFileRemoteImp(private val repoService:  ApiService) : DownloadFileRemote {

    override suspend fun downloadFile(url: String): Resource<ResponseBody> {
        return withContext(Dispatchers.IO) {
            // Set on the shared interceptor instance before the call is made.
            AuthenticationInterceptor.provider.getInstance().pathAppended = true
            val response = repoService.downloadFile(url)
            when(response.isSuccessful) {
                true -> {
                   Resource.Success(response.body())
                }
                false -> {
                    // Non-2xx responses become an error with no cause or status code attached.
                    Resource.Error()
                }
            }
        }
    }

}
