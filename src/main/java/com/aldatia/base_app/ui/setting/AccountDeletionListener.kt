/*
 * Handles the confirm button of a dialog by opening the account deletion screen from the settings
 * activity, but only when the device is online; every other action id is ignored.
 */
package com.aldatia.base_app.ui.setting

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.aldatia.base_app.R
import com.aldatia.base_app.ui.account.AccountDeletionActivity
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment

import unnamed.DeviceUtils

class AccountDeletionListener(private val activity: SettingsActivity) : AldatiaDialogFragment.SimpleActionListener() {
    override fun onCustomAction(actionId: Int, v: View) {
        when(actionId){
            R.id.positive -> {
                // When offline, a long toast is shown and the deletion screen is not opened.
                if(!DeviceUtils.isOnline()){
                    Toast.makeText(
                        activity,
                        R.string.error_no_internet,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                val intent = Intent(activity, AccountDeletionActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
