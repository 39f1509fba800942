package com.aldatia.base_app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * E-mail verification (job A19): a user without an e-mail adds one from the account information
 * page; an address that is not an e-mail is refused on the dialog, before any request, and the
 * account keeps having no e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInformationFragmentTest {

    @After
    public void signOutUser() {
        UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
    }

    @Test
    public void invalidEmailIsRefusedBeforeAnyRequest() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_host", "http://localhost:9/").commit();
        UserInfoResponse user = new UserInfoResponse();
        user.setUserId(42);
        user.setApiKey("key");
        user.setEmail("");
        UserManager.Companion.getInstance().setUserInfo(user);

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // What SettingsNotificationsFragment.openAccountInformation does.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings, new AccountInformationFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.changeEmail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("account_info_edit_phone_number_password");
        assertNotNull(dialog);
        Dialog window = dialog.getDialog();
        EditText input = window != null ? window.findViewById(R.id.dialogInput) : dialog.requireView().findViewById(R.id.dialogInput);
        input.setText("ana.example.org");
        (window != null ? window.findViewById(R.id.dialogButton) : dialog.requireView().findViewById(R.id.dialogButton)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.invalid_email_address), ShadowToast.getTextOfLatestToast());
        assertEquals("", UserManager.Companion.getInstance().getUserInfo().getEmail());
    }
}
