package com.aldatia.base_app.features.download_file.data.store

import okhttp3.ResponseBody
import unnamed.Resource

/**
 * One side of a file download: the server (DownloadFileRemoteDataStore) or the local cache
 * (DownloadFileCacheDataStore).
 */
interface DownloadFileDataStore {
    suspend fun downloadFile(url: String): Resource<ResponseBody>
}
