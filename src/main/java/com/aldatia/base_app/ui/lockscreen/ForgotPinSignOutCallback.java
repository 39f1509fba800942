package com.aldatia.base_app.ui.lockscreen;

import com.aldatia.base_app.server_comm.UserManager;

/**
 * Implements the sign-out callback by asking the authentication view model of the fragment's
 * LockScreenActivity to sign out. The activity is read from the fragment each time signOut runs,
 * not kept here.
 */
public final class ForgotPinSignOutCallback implements UserManager.Companion.SignOut {
    public final EnterPinFragment fragment;

    public ForgotPinSignOutCallback(EnterPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void signOut() {
        LockScreenActivity lockScreenActivity = this.fragment.lockScreenActivity;

        lockScreenActivity.getAuthenticationViewModel().signOut();
    }
}
