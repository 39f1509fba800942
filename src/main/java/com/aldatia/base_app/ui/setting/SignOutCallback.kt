/*
 * Implements UserManager's sign-out hook by forwarding it to the settings activity's
 * authentication view model.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.server_comm.UserManager

class SignOutCallback(private val activity: SettingsActivity): UserManager.Companion.SignOut {

    override fun signOut() {
        activity.authenticationViewModel.signOut()
    }

}
