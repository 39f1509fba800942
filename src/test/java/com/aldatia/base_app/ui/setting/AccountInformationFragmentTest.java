package com.aldatia.base_app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.google.android.material.textfield.TextInputLayout;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * E-mail verification against the study stand-in: a user without an e-mail adds one from the
 * account information page; an address that is not an e-mail is refused on the dialog, before any
 * request; a valid one gets a code, which the stand-in prints, and the printed code, submitted from the keyboard,
 * verifies it. The next request
 * authenticates with the new address as the user name; a phone number added then is verified by the logged
 * SMS code, on the stand-in and in the app's own copy of the user. The Verify of an address sends its code on
 * Send new code, and the screen says a code was sent; a wrong code is named as not correct. Adding a phone number
 * closes its edit dialog once the code dialog shows. Changing an address the account has asks for the password first.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInformationFragmentTest {

    @Test
    public void invalidEmailIsRefusedThenTheLoggedCodeVerifiesTheNewOne() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            JSONObject user = StudyStandIn.signedIn(server, "ana@example.org", "long enough 1");
            // An account that has no e-mail address yet: adding one asks for no password.
            UserManager.Companion.getInstance().getUserInfo().setEmail("");
            SettingsActivity activity = accountInformation();
            activity.findViewById(R.id.changeEmail).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View edit = dialogView(activity, "account_info_edit_phone_number_password");
            ((EditText) edit.findViewById(R.id.dialogInput)).setText("ana.example.org");
            edit.findViewById(R.id.dialogButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.invalid_email_address), ShadowToast.getTextOfLatestToast());
            assertNull(server.study.lastSentTo("ana.example.org"));

            ((EditText) edit.findViewById(R.id.dialogInput)).setText("ana.lopez@example.org");
            edit.findViewById(R.id.dialogButton).performClick();
            StoredStudies.await(() -> activity.getSupportFragmentManager().findFragmentByTag("account_info_verification") != null);
            String code = server.study.lastSentTo("ana.lopez@example.org").replaceAll(".* ", "");
            submit(dialogView(activity, "account_info_verification"), code);
            StoredStudies.await(() -> signIn(server) != null);
            assertTrue(signIn(server).getBoolean("is_email_verified"));
            assertEquals(user.getInt("id"), signIn(server).getInt("id"));

            // The new address is the user name now: the next request (adding a phone number) authenticates with it.
            StoredStudies.await(() -> "ana.lopez@example.org".equals(UserManager.Companion.getInstance().getUserInfo().getUsername()));
            activity.findViewById(R.id.changePhone).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) dialogView(activity, "account_info_edit_phone_number_password").findViewById(R.id.dialogInput)).setText("+4915112345678");
            dialogView(activity, "account_info_edit_phone_number_password").findViewById(R.id.dialogButton).performClick();
            StoredStudies.await(() -> server.study.lastSentTo("+4915112345678") != null);
            // The logged SMS code verifies the number: the stand-in's copy of the user and the app's own follow.
            StoredStudies.await(() -> activity.getSupportFragmentManager().findFragmentByTag("account_info_verification") != null);
            submit(dialogView(activity, "account_info_verification"), server.study.lastSentTo("+4915112345678").replaceAll(".* ", ""));
            StoredStudies.await(() -> UserManager.Companion.getInstance().getUserInfo().isPhoneVerified());
            assertTrue(signIn(server).getBoolean("is_phone_verified"));
            assertTrue(UserManager.Companion.getInstance().getUserInfo().isPhoneVerified());
            assertEquals("+4915112345678", UserManager.Companion.getInstance().getUserInfo().getPhoneNumber());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, activity.findViewById(R.id.phoneInputAlert).getVisibility());
        } finally {
            StudyStandIn.stop(server);
        }
    }

    /**
     * From the study home: Settings, Notifications' Verify, Account information's Verify opens the code dialog; its
     * Send new code has the stand-in send a code, and the screen says so. A wrong code is named as not correct; the
     * sent one verifies the address.
     */
    @Test
    public void verifyFromTheHomeSendsANewCode() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            JSONObject user = StudyStandIn.signedIn(server, "ana@example.org", "long enough 1");
            SettingsActivity activity = accountInformationFromHome();
            activity.findViewById(R.id.verifyEmail).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View verification = dialogView(activity, "account_info_verification");
            assertNull(server.study.lastSentTo("ana@example.org"));

            verification.findViewById(R.id.sendNewCode).performClick();
            StoredStudies.await(() -> activity.getSupportFragmentManager().findFragmentByTag("account_info_success") != null);
            assertEquals("A verification code has been sent to your email address.", dialogText(activity, "account_info_success"));
            String code = server.study.lastSentTo("ana@example.org").replaceAll(".* ", "");
            wrongCodeIsNamed(activity, verification, code, "verify_email_error_dialog");
            assertFalse(StudyStandIn.userInfo(server, user).getBoolean("is_email_verified"));

            submit(verification, code);
            StoredStudies.await(() -> UserManager.Companion.getInstance().getUserInfo().isEmailVerified());
            assertTrue(StudyStandIn.userInfo(server, user).getBoolean("is_email_verified"));
        } finally {
            StudyStandIn.stop(server);
        }
    }

    /**
     * From the study home, Account information's Add for a phone number: once the code dialog shows, the edit dialog
     * is gone; a wrong code is named as not correct.
     */
    @Test
    public void addingAPhoneNumberClosesItsEditDialog() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            JSONObject user = StudyStandIn.signedIn(server, "ana@example.org", "long enough 1");
            SettingsActivity activity = accountInformationFromHome();
            activity.findViewById(R.id.changePhone).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View edit = dialogView(activity, "account_info_edit_phone_number_password");
            ((EditText) edit.findViewById(R.id.dialogInput)).setText("+41 79 555 01 23");
            edit.findViewById(R.id.dialogButton).performClick();
            StoredStudies.await(() -> activity.getSupportFragmentManager().findFragmentByTag("account_info_verification") != null);
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("account_info_edit_phone_number_password"));

            String code = server.study.lastSentTo("+41795550123").replaceAll(".* ", "");
            wrongCodeIsNamed(activity, dialogView(activity, "account_info_verification"), code, "verify_phone_error_dialog");
            assertFalse(StudyStandIn.userInfo(server, user).getBoolean("is_phone_verified"));
        } finally {
            StudyStandIn.stop(server);
        }
    }

    /** Changing an address the account has asks for the password first: a wrong one is refused, the right one opens the edit dialog. */
    @Test
    public void changingTheAddressAsksForThePassword() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            StudyStandIn.signedIn(server, "ana@example.org", "long enough 1");
            SettingsActivity activity = accountInformation();
            activity.findViewById(R.id.changeEmail).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View confirm = dialogView(activity, "account_info_confirm_password");
            ((EditText) confirm.findViewById(R.id.passwordInput)).setText("wrong password");
            confirm.findViewById(R.id.positive).performClick();
            StoredStudies.await(() -> activity.getSupportFragmentManager().findFragmentByTag("login_failed_dialog") != null);
            TextView message = activity.getSupportFragmentManager().findFragmentByTag("login_failed_dialog").requireView().findViewById(R.id.dialog_content);
            assertEquals(activity.getString(R.string.incorrect_password), message.getText().toString());
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("account_info_edit_phone_number_password"));

            // The confirmation closed with its request: Change asks again.
            activity.findViewById(R.id.changeEmail).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            confirm = dialogView(activity, "account_info_confirm_password");
            ((EditText) confirm.findViewById(R.id.passwordInput)).setText("long enough 1");
            confirm.findViewById(R.id.positive).performClick();
            StoredStudies.await(() -> activity.getSupportFragmentManager().findFragmentByTag("account_info_edit_phone_number_password") != null);
            assertEquals(activity.getString(R.string.current_email_address_title, "ana@example.org"),
                    ((TextView) dialogView(activity, "account_info_edit_phone_number_password").findViewById(R.id.mediumHint)).getText().toString());
        } finally {
            StudyStandIn.stop(server);
        }
    }

    /** A code other than [code] submitted in the code dialog [verification] is named as not correct by the dialog tagged [tag]. */
    private static void wrongCodeIsNamed(SettingsActivity activity, View verification, String code, String tag) throws Exception {
        String wrong = code.equals("424242") ? "242424" : "424242";
        submit(verification, wrong);
        StoredStudies.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        assertEquals("The code " + wrong + " is not correct.", dialogText(activity, tag));
    }

    /** The settings screen with the account information page, as SettingsNotificationsFragment.openAccountInformation opens it. */
    private static SettingsActivity accountInformation() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings, new AccountInformationFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** From the study home: Settings, Notifications' Verify, which opens the account information page. */
    private static SettingsActivity accountInformationFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.settings_button).performClick();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, "notifications").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, "pref_notification_medium_email").findViewById(R.id.verifyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The message of the dialog shown under that tag. */
    private static String dialogText(SettingsActivity activity, String tag) {
        return ((TextView) activity.getSupportFragmentManager().findFragmentByTag(tag).requireView()
                .findViewById(R.id.dialog_content)).getText().toString();
    }

    /** Types the code into the verification dialog (six characters are submitted as typed) and presses the keyboard's done. */
    private static void submit(View verification, String code) {
        EditText input = ((TextInputLayout) verification.findViewById(R.id.codeInput)).getEditText();
        input.setText(code);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The row of the preference under that key in the settings screen shown. */
    private static View row(SettingsActivity activity, String key) {
        RecyclerView list = ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings)).getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user as the stand-in signs in the new address, or null. */
    private static JSONObject signIn(StandInServer server) {
        try {
            return StudyStandIn.signIn(server, "ana.lopez@example.org", "long enough 1");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static View dialogView(SettingsActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        Dialog window = dialog.getDialog();
        return window != null ? window.getWindow().getDecorView() : dialog.requireView();
    }
}
