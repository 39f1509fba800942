/*
 * Turns WebView navigation and load events into calls on a lifecycle-aware callbacks object for a
 * cloud-based access check. Navigation to a URL containing an access-granted or access-denied
 * marker is reported instead of loaded. Page start and finish are forwarded, and SSL, HTTP and
 * network errors are logged through Audit and reported as a failed load. Every callback passes
 * through runWhenResumed, so events arriving while the owner is below RESUMED are dropped rather
 * than queued.
 */
package com.aldatia.base_app.tools

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.aldatia.audit.Audit
import java.io.ByteArrayOutputStream

class CloudBasedPermissionWebClient(private val callbacks: WebViewCallbacks) : WebViewClient() {

    private val lifecycle = callbacks.lifecycle

    /**
     * Runs the block immediately or not at all, so an event that arrives while the owner is paused
     * is lost.
     */
    private fun runWhenResumed(block: () -> Unit) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            block()
        }
    }

    /**
     * The callbacks object is also the lifecycle source that runWhenResumed checks.
     */
    interface WebViewCallbacks : LifecycleOwner {
        fun onLoadFailed()
        fun onAccessGranted()
        fun onAccessDenied()
        fun onPageStarted2()
        fun onPageFinished2()
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Only the URL path is checked here, while the older overload below checks the whole URL
        // string.
        return handleAccessUrl(request?.url?.path)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleAccessUrl(url)
    }

    /**
     * Returning true stops the WebView from loading the marker URL even when the callback is
     * dropped because the owner is not resumed. For example, a path ending in cds_access_denied/
     * blocks navigation and calls onAccessDenied, while a null url loads normally.
     */
    private fun handleAccessUrl(url: String?): Boolean {
        return when {
            url?.contains("cds_access_granted/") == true -> {
                runWhenResumed {
                    callbacks.onAccessGranted()
                }
                true
            }

            url?.contains("cds_access_denied/") == true -> {
                runWhenResumed {
                    callbacks.onAccessDenied()
                }
                true
            }

            else -> false
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        runWhenResumed {
            callbacks.onPageFinished2()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        runWhenResumed {
            callbacks.onPageStarted2()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Reading WebResourceError.description needs API 23, so older versions skip the log but
        // still report the failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val url = request?.url?.path ?: "(no url)"
            val message = error?.description ?: "(No error code)"
            Audit.aldatiaLog.error("Http error $url. Message: $message.")
        }
        runWhenResumed {
            callbacks.onLoadFailed()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Reads the whole error body into a UTF-8 string for the log; message stays null when
        // there is no response or body.
        val message = errorResponse?.data?.let { inputStream ->
            ByteArrayOutputStream().use { result ->
                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream.read(buffer).also { length = it } != -1) {
                    result.write(buffer, 0, length)
                }
                result.toString("UTF-8")
            }
        }
        val url = request?.url?.path ?: "(no url)"
        val statusCode = errorResponse?.statusCode ?: "(No status code)"
        Audit.aldatiaLog.error("Http error $url. StatusCode: $statusCode. Message: $message")
        // Only the page itself failing fails the load; a sub-resource such as an image does not.
        if (request?.isForMainFrame != false) runWhenResumed {
            callbacks.onLoadFailed()
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        val url = error?.url ?: "(no url)"
        val errorCode = error?.primaryError ?: "(No error code)"
        Audit.aldatiaLog.error("SSL error $url. Error Code: $errorCode.")
        runWhenResumed {
            callbacks.onLoadFailed()
        }
    }
}
