/*
 * Gathers extension helpers: version-gated PackageManager lookups, back-press registration,
 * WebView setup that enables JavaScript and storage and then wipes stored data, lenient int
 * parsing, and two ways of copying an OkHttp body into a file in buffer-sized chunks. One copy
 * returns a Boolean and the other emits DownloadState progress as a Flow.
 */
package com.aldatia.base_app.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.aldatia.base_app.features.download_file.domain.models.DownloadState
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * Passing 0 requests no extra fields; the TIRAMISU branch only wraps the same value in
 * ApplicationInfoFlags.
 */
fun PackageManager.getApplicationInfo(packageName: String): ApplicationInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
    } else {
        getApplicationInfo(packageName, 0)
    }
}

/**
 * Registering with the activity as LifecycleOwner removes the callback when the activity is
 * destroyed; while enabled, it replaces the default back handling.
 */
fun AppCompatActivity.setBackPressedCallback(callback: () -> Unit) {
    this.onBackPressedDispatcher.addCallback(
        this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback()
            }
        })
}

fun PackageManager.queryActivities(intent: Intent): List<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT; the newer
        // overload needs the flag as a Long.
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
    } else {
        queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }
}

fun PackageManager.getPackageInfo(packageName: String): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        getPackageInfo(packageName, 0)
    }
}


@SuppressLint("SetJavaScriptEnabled")
fun WebView.configureWebView() {
    with(settings) {
        javaScriptEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
        domStorageEnabled = true
        databaseEnabled = true
    }
    // Every configuration wipes stored data, so pages load without cookies or cache from earlier
    // use.
    clearWebViewData()
}

fun WebView.clearWebViewData() {
    // Cookie removal runs asynchronously with no completion callback; flush then persists the
    // cookie store.
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()
    clearCache(true)
    clearHistory()
    clearFormData()
    clearSslPreferences()
}

/**
 * Returns true only when the whole body reaches the file; a failure opening the file or during the
 * copy returns false, and use closes both streams either way.
 */
fun ResponseBody.saveResponseToFile(destinationFile: File): Boolean {
    try {
        byteStream().use { inputStream ->
            FileOutputStream(destinationFile).use { outputStream ->
                val buf = ByteArray(DEFAULT_BUFFER_SIZE)
                var downloadedFileSize = 0L
                val result = runCatching {
                    var bytes = inputStream.read(buf)

                    // read returns -1 at end of stream, which ends the loop.
                    while (bytes >= 0) {
                        outputStream.write(buf, 0, bytes)
                        downloadedFileSize += bytes
                        bytes = inputStream.read(buf)
                    }
                }

                if (result.isFailure) {
                    return false
                }
                return true
            }
        }
    } catch (e: Exception) {
        return false
    }
}

/**
 * Emits Downloading(0), then percentages, then Finished or Failed; it runs on Dispatchers.IO, and
 * distinctUntilChanged drops a percentage repeated over several buffers.
 */
fun ResponseBody.saveFileWithProgress(destinationFile: File): Flow<DownloadState> = flow {
    emit(DownloadState.Downloading(0))

    try {
        byteStream().use { inputStream ->
            FileOutputStream(destinationFile).use { outputStream ->
                val totalFileSize = contentLength()
                val buf = ByteArray(DEFAULT_BUFFER_SIZE)
                var downloadedFileSize = 0L
                val result = runCatching {
                    var bytes = inputStream.read(buf)

                    while (bytes >= 0) {
                        outputStream.write(buf, 0, bytes)
                        downloadedFileSize += bytes
                        bytes = inputStream.read(buf)
                        if (totalFileSize > 0) {
                            // Multiplying before dividing keeps integer precision: 250 of 1000
                            // bytes gives 25000 / 1000 = 25.
                            val downloadProgress = (downloadedFileSize * 100 / totalFileSize).toInt()
                            emit(DownloadState.Downloading(downloadProgress))
                        }
                    }
                }

                // A failed copy is reported once and the flow ends without Finished
                if (result.isFailure) {
                    emit(DownloadState.Failed(result.exceptionOrNull()))
                    return@flow
                }
            }
        }
        emit(DownloadState.Finished)
    } catch (e: Exception) {
        // Catches failures outside the copy loop, such as opening the destination file.
        emit(DownloadState.Failed(e))
    }
}.flowOn(Dispatchers.IO).distinctUntilChanged()

/**
 * Null, empty or non-numeric text gives 0, as does out-of-range text such as "2147483648"; "42"
 * gives 42.
 */
fun String?.parseIntOrZero(): Int {
    return try {
        this?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}
