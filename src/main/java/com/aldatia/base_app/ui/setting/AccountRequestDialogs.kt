package com.aldatia.base_app.ui.setting

import androidx.lifecycle.Observer
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import unnamed.Resource

/**
 * Observer of one request of the account information screen: [onLoading] gets true when the
 * request starts and false once its result arrived, then [onSuccess] gets the response body or
 * [onFailure] the error. A missing callback is skipped.
 */
internal fun <T> AldatiaBaseActivity.createRequest(
    onLoading: ((Boolean) -> Unit)? = null,
    onSuccess: ((T?) -> Unit)? = null,
    onFailure: ((Resource.Error<T>) -> Unit)? = null
): Observer<Resource<T>> = Observer { resource ->
    when (resource) {
        is Resource.Loading -> onLoading?.invoke(resource.isLoading)
        is Resource.Success -> {
            onLoading?.invoke(false)
            onSuccess?.invoke(resource.data)
        }
        is Resource.Error -> {
            onLoading?.invoke(false)
            onFailure?.invoke(resource)
        }
        else -> Unit
    }
}

/** Shows the activity's progress dialog with [message] as its text. */
internal fun AldatiaBaseActivity.showLoadingDialog(message: String) {
    progressDialog.binding?.dialogText?.text = message
    AldatiaBaseActivity.updateProgressDialog(this, false)
}

internal fun AldatiaBaseActivity.stopLoadingDialog() {
    closeProgressDialog()
}

/** An information dialog with [title] and [message] and only the OK button. */
internal fun AldatiaBaseActivity.showSuccessDialog(title: String, message: String) {
    if (isDestroyed || isFinishing) return
    AldatiaDialogFragment.Builder(this)
        .setInfoTitle(title)
        .setInfoCaption(message)
        .build()
        .show(supportFragmentManager, "account_info_success")
}

/** The login failure dialog for [errorCode], see AldatiaBaseActivity.reportLoginError. */
internal fun AldatiaBaseActivity.reportLoginError(errorCode: Int) {
    AldatiaBaseActivity.reportLoginError(this, errorCode)
}
