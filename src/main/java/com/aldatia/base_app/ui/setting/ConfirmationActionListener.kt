/*
 * Handles the button press of the password confirmation dialog. It checks the network and the
 * typed password, then signs the current user in again through the activity's authentication view
 * model and closes the fragment's confirmation dialog. Each failed check shows a long toast and
 * stops there.
 */
package com.aldatia.base_app.ui.setting

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.aldatia.base_app.R
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.utility.ViewUtils
import unnamed.DeviceUtils

internal class ConfirmationActionListener(val fragment: AccountInformationFragment) : AldatiaDialogFragment.SimpleActionListener() {
    override fun onCustomAction(buttonId: Int, fragmentView: View) {
        ViewUtils.hideKeyboard(fragmentView)
        // Any button other than the positive one only hides the keyboard and returns.
        if(buttonId != R.id.positive) return
        if(!DeviceUtils.isNetworkAvailable()){
            Toast.makeText(fragment.baseActivity, R.string.error_no_internet, Toast.LENGTH_LONG).show()
            return
        }
        val password = fragmentView.findViewById<TextView>(R.id.passwordInput)?.text
        if(password.isNullOrEmpty()){
            Toast.makeText(fragment.baseActivity, R.string.password_value_error_empty, Toast.LENGTH_LONG).show()
        }else if (password.length<8){
            Toast.makeText(fragment.baseActivity, R.string.signup_validation_err_invalid_password, Toast.LENGTH_LONG).show()
        } else{
            // If the activity or its view model is null, no sign-in happens, but the dialog still
            // closes on the next step.
            fragment.baseActivity?.authenticationViewModel?.apply {
                this.signIn(AuthenticationModel(
                    username = UserManager.getInstance().userInfo.username ?: "",
                    password = password.toString()
                ))
            }
            fragment.confirmDialog?.dismiss()
        }
    }

}
