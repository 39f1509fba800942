/*
 * Forwards events from the cloud permission web view to a DataSourcesFragment and switches the
 * fragment's views between the progress bar, the web view and the list. When access is granted or
 * denied, it asks the fragment's view model for a cloud status update, and the fragment's observer
 * turns the result into a rebuilt list.
 */
package com.aldatia.base_app.ui

import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle

import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.*
import com.aldatia.base_app.tools.CloudBasedPermissionWebClient

import im.vector.app.VectorApplication

/**
 * Callbacks for the cloud data source permission web view.
 */
class RequestAccessPermissionCallbacks(host: DataSourcesFragment) :
    CloudBasedPermissionWebClient.WebViewCallbacks {

    private var host: DataSourcesFragment

    init {
        this.host = host
    }

    /**
     * Returns the host fragment's lifecycle rather than a lifecycle of its own.
     */
    override val lifecycle: Lifecycle
        get() = host.lifecycle

    override fun onAccessGranted() {
        host.viewModel.cloudDataSourceStatusUpdate()
        host.showLoadingState()
    }

    override fun onPageStarted2() {
        host.showLoadingState()
    }

    /**
     * Once a page has loaded, shows only the web view, the reverse of showLoadingState.
     */
    override fun onPageFinished2() {
        host.binding.dataSourcesWebview.visibility = View.VISIBLE
        host.binding.dataSourcesProgressbar.visibility = View.GONE
        host.binding.dataSourceList.visibility = View.GONE
        host.binding.dataSourceScrollview.visibility = View.GONE
    }

    /**
     * Refreshes the status in the same way as a grant, and also shows a toast.
     */
    override fun onAccessDenied() {
        host.viewModel.cloudDataSourceStatusUpdate()
        host.showLoadingState()
        Toast.makeText(
            VectorApplication.getAppContext(),
            R.string.cloud_stream_access_denied,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onLoadFailed() {

    }

}
