/*
 * Download states: in progress with integer progress, finished, or failed with an optional cause.
 */
package com.aldatia.base_app.features.download_file.domain.models

sealed class DownloadState {
    data class Downloading(val progress: Int) : DownloadState()
    object Finished : DownloadState()
    data class Failed(val error: Throwable? = null) : DownloadState()
}
