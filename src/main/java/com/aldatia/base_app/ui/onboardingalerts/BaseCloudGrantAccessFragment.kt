/*
 * Base alert for a cloud data stream that has no access yet. Subclasses supply the stream, title
 * and description. The OK button starts the consent flow in the embedded web view, and
 * AccessPermissionCallbacks sets pendingFlag once that page has loaded. Two paths reset
 * pendingFlag, hide the web view and close the progress dialog: the status observer, once the
 * state leaves Loading, and a back press. A back press also clears the web view's data.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.aldatia.base_app.R
import com.aldatia.base_app.data.Stream
import com.aldatia.base_app.tools.clearWebViewData
import im.vector.app.VectorApplication
import unnamed.Resource
import unnamed.ViewClickListener

abstract class BaseCloudGrantAccessFragment : AlertFragment() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * A null stream makes isAlreadyCompleted return true, so the alert counts as done.
     */
    abstract fun getDataStream(): Stream?

    abstract fun getTitle() : String
    abstract fun getDescription() : String

    /**
     * The texts set from these resources are replaced at runtime in onCreateView by getTitle and
     * getDescription.
     */
    override fun getTitleRes() = R.string.cloud_access_not_granted_title
    override fun getDescriptionRes() = R.string.cloud_access_not_granted_desc


    override fun getOkTextRes() = R.string.study_datasources_grant_access

    /**
     * Posts the access request of the stream into the web view (ViewClickListener case 7), whose
     * consent page reports back through AccessPermissionCallbacks.
     */
    override fun getOkClickListener(): View.OnClickListener = ViewClickListener(this, 7)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        // Overwrites what super.onCreateView put in these views with the subclass's runtime
        // strings.
        titleView.text = getTitle()
        descriptionView.text = getDescription()
        webView.isNestedScrollingEnabled = true

        cloudDataSourceViewModel.cloudDataSourceUpdateState.observe(viewLifecycleOwner) { v ->
            if (v !is Resource.Success && v !is Resource.Loading) {
                // A detached fragment skips only the toast; the cleanup below still runs for the
                // same state.
                if(this@BaseCloudGrantAccessFragment.isAdded == false) {
                    return@observe
                }

                val toast = Toast.makeText(
                    VectorApplication.appContext,
                    R.string.generic_error_msg,
                    Toast.LENGTH_LONG
                )
                toast.show()

            }

            // any state other than loading ends the pending request
            if (v !is Resource.Loading) {
                parentActivity.onStreamUpdated()
                parentActivity.closeProgressDialog()
                pendingFlag = false
                webView.visibility = View.GONE
            }
        }

        return root
    }

    override fun isAlreadyCompleted(activity: Activity?): Boolean {
        // Delegates to the stream's own access flag, so the alert is complete once access is
        // granted or when there is no stream.
        return getDataStream()?.hasAccess() ?: true
    }


    /**
     * Returning true consumes the back press so only the consent page closes. Returning false lets
     * the default back handling run.
     */
    override fun interceptBackPress(): Boolean {
        if(pendingFlag) {
            parentActivity.closeProgressDialog()
            pendingFlag = false
            webView.visibility = View.GONE
            webView.clearWebViewData()
            return true
        }
        return false
    }

}
