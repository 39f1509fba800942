/*
 * Connects a consent web page to a grant-access alert fragment.
 * onRegisterToCloudBaseDSPermissionController installs a CloudBasedPermissionWebClient, which then
 * reports page and consent events back here. Each event updates the fragment's progress dialog,
 * pendingFlag or web view. Grant and denial both ask the view model to refresh the data source
 * status, and the dialog stays open until the fragment's status observer closes it.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.aldatia.base_app.R
import com.aldatia.base_app.tools.CloudBasedPermissionWebClient
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import im.vector.app.VectorApplication

class AccessPermissionCallbacks(private val fragment: BaseCloudGrantAccessFragment) : CloudBasedPermissionWebClient.WebViewCallbacks {
    /**
     * Lets the web view run the data source's consent page and report its outcome to these
     * callbacks.
     */
    fun onRegisterToCloudBaseDSPermissionController(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        // Passing this object makes it the receiver of the client's events, so this must run
        // before a consent page loads.
        webView.webViewClient = CloudBasedPermissionWebClient(this)
    }

    override fun onLoadFailed() {
        fragment.parentActivity.closeProgressDialog()
    }

    override fun onAccessGranted() {
        fragment.cloudDataSourceViewModel.cloudDataSourceStatusUpdate()
        // The spinner stays up while the status refresh runs, and the fragment's observer closes
        // it.
        AldatiaBaseActivity.updateProgressDialog(fragment.parentActivity, true)
    }

    override fun onPageStarted2() {
        AldatiaBaseActivity.updateProgressDialog(fragment.parentActivity, true)
    }

    override fun onPageFinished2() {
        fragment.parentActivity.closeProgressDialog()
        // Marks the consent page as on screen, so the fragment's back handling closes the page
        // instead of leaving the alert.
        fragment.pendingFlag = true
        fragment.webView.visibility = View.VISIBLE
    }

    override fun onAccessDenied() {
        fragment.cloudDataSourceViewModel.cloudDataSourceStatusUpdate()
        AldatiaBaseActivity.updateProgressDialog(fragment.parentActivity, true)
        val toast = Toast.makeText(VectorApplication.appContext, R.string.cloud_stream_access_denied, Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Gives the web client the fragment's own lifecycle rather than its view lifecycle.
     */
    override val lifecycle: Lifecycle get() {
        return fragment.lifecycle
    }

}
