/*
 * Base screen for non-chat activities that builds a progress dialog and three activity-scoped view
 * models in onCreate, so the dialog helpers below need onCreate to have run. Login results flow
 * from handleLoginResult into showLoginFailure, which closes the progress dialog and shows one
 * tagged error dialog through showErrorDialog. Keyboard visibility comes from a global layout
 * listener that addKeyboardListener attaches once and onDestroy removes; it calls the overridable
 * onKeyboardShown and onKeyboardHidden hooks. Activity-result and permission helpers are created
 * as fields during construction.
 */
package com.aldatia.base_app.ui.base_activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.features.chat.StudyFeaturesModel;
import com.aldatia.base_app.features.study.ui.StudyViewModel;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.features.user.ui.AuthenticationViewModel;
import com.aldatia.base_app.features.user.ui.UserAccountViewModel;
import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;
import com.aldatia.base_app.ui.custom.ProgressDialog;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivityStateObserver;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import unnamed.Resource;

public class AldatiaBaseActivity extends AldatiaChatBaseActivity {
    public static final int NO_ERROR_CODE = 0;
    public ProgressDialog progressDialog;
    public AuthenticationViewModel authenticationViewModel;
    public StudyViewModel studyViewModel;
    public UserAccountViewModel userAccountViewModel;
    //holding the content view to add keyboard Listener
    public ViewGroup contentView;
    /**
     * Set by the first addKeyboardListener call even when no content view was found, so later
     * calls return at once. onDestroy reads it to decide whether to detach.
     */
    public boolean listenerAttached;

    /**
     * Built during construction from standard AndroidX contracts. This one takes an Intent and
     * yields an ActivityResult; the next two take one permission or an array of them and yield a
     * grant flag or a per-permission map.
     */
    public final @NonNull AldatiaActivityResult<Intent, ActivityResult> startActivityForResult =
            new AldatiaActivityResult<>(this, new ActivityResultContracts.StartActivityForResult());

    public final @NonNull AldatiaActivityResult<String, Boolean> requestPermission =
            new AldatiaActivityResult<>(this, new ActivityResultContracts.RequestPermission());

    public final @NonNull AldatiaActivityResult<String[], Map<String, Boolean>> requestMultiplePermissions =
            new AldatiaActivityResult<>(this, new ActivityResultContracts.RequestMultiplePermissions());

    // Treats the keyboard as shown when more than 15% of the root view is covered
    public final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // One Rect is reused on every layout pass, and getWindowVisibleDisplayFrame overwrites it
        // each time.
        public final Rect visibleFrame = new Rect();

        @Override
        public final void onGlobalLayout() {
            // Does nothing until addKeyboardListener has stored the content view. It runs on every
            // layout pass and keeps no previous state, so a hook can fire many times in a row with
            // the same result.
            if (contentView != null) {
                contentView.getWindowVisibleDisplayFrame(visibleFrame);
                int heightDiff = contentView.getRootView().getHeight() - visibleFrame.height();
                // Example: a root height of 2000 and a visible frame of 1400 give a difference of
                // 600, above the 300 threshold, so the keyboard counts as shown; a difference of
                // 100 counts as hidden.
                boolean fifteenPercentHeight = heightDiff > (contentView.getRootView().getHeight() * 0.15);
                if (fifteenPercentHeight) {
                    onKeyboardShown();
                } else {
                    onKeyboardHidden();
                }
            }
        }
    };

    public AldatiaBaseActivity() {
        super();
    }

    @Nullable
    @Override
    public final ViewBinding provideViewBinding() {
        return null;
    }


    @Override
    public final boolean isChatActivity() {
        return false;
    }

    /**
     * Turns defaultsMask bits into constructor arguments. Bit 1 passes TRUE as the first argument
     * and bit 2 passes TRUE as the fourth; without them those are null. Bit 4 forces TRUE in place
     * of showLoadingOnError, and bits 0x10 and 0x20 drop the success and cancel callbacks to null.
     * Example: mask 0x15 gives TRUE, null, TRUE and a null success callback, while keeping
     * onCancelCallback.
     */
    public static ActivityStateObserver createRequest(AldatiaBaseActivity activity,
                                                      Boolean showLoadingOnError,
                                                      Function1 onSuccessCallback,
                                                      Function1 onCancelCallback,
                                                      int defaultsMask) {
        Boolean showLoading = (defaultsMask & 1) != 0 ? Boolean.TRUE : null;
        Boolean showLoadingOnCancel = (defaultsMask & 2) != 0 ? Boolean.TRUE : null;
        Boolean errorLoading = (defaultsMask & 4) != 0 ? Boolean.TRUE : showLoadingOnError;
        Function1 onSuccess = (defaultsMask & 0x10) != 0 ? null : onSuccessCallback;
        Function1 onCancel = (defaultsMask & 0x20) != 0 ? null : onCancelCallback;
        return new ActivityStateObserver(
                showLoading,
                activity,
                null,
                showLoadingOnCancel,
                onSuccess,
                errorLoading,
                onCancel
        );
    }

    /**
     * A null showLoadingOnError leaves the dialog's cancelable flag as it was; otherwise the flag
     * is set before showing. The call is skipped on a finishing or destroyed activity, and it
     * needs progressDialog from onCreate.
     */
    public static void updateProgressDialog(AldatiaBaseActivity activity, @Nullable Boolean showLoadingOnError) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        if (showLoadingOnError != null) {
            Dialog dialog = activity.progressDialog.dialog;
            if (dialog != null) {
                dialog.setCancelable(showLoadingOnError);
            }
        }
        activity.progressDialog.show();
    }

    public final void showErrorDialog(String dialogTag, String message) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fm.beginTransaction();

        // Any fragment already shown under the same tag is removed in the same transaction that
        // carries the new dialog, so repeated errors do not stack dialogs with that tag.
        Fragment prevFragment = fm.findFragmentByTag(dialogTag);
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment);
        }
        // Recorded on the back stack, so popping it undoes both the removal and the new dialog.
        fragmentTransaction.addToBackStack(null);
        AldatiaDialogFragment.Builder builder = new AldatiaDialogFragment.Builder(this);
        builder.content = message;
        builder.showCancel = false;
        builder.build().show(fragmentTransaction, dialogTag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog helpers dereference progressDialog, so calling them before this line fails.
        progressDialog = new ProgressDialog(this);
        // ViewModelProvider(this) scopes each model to this activity, so the same instances come
        // back after a configuration change.
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        studyViewModel = new ViewModelProvider(this).get(StudyViewModel.class);
        userAccountViewModel = new ViewModelProvider(this).get(UserAccountViewModel.class);
    }

    /**
     * Attaches the keyboard listener to the content root at most once per instance. The listener
     * then reports through onKeyboardShown and onKeyboardHidden.
     */
    public final void addKeyboardListener() {
        if (listenerAttached) return;
        contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            ViewTreeObserver observer = contentView.getViewTreeObserver();
            if (observer != null) {
                observer.addOnGlobalLayoutListener(keyboardLayoutListener);
            }
        }
        listenerAttached = true;
    }

    /**
     * Empty hooks for subclasses, called from the layout listener on the UI thread.
     */
    public void onKeyboardShown() {

    }

    public void onKeyboardHidden() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches only what addKeyboardListener attached; contentView stays set afterwards.
        if (listenerAttached) {
            if (contentView != null) {
                ViewTreeObserver observer = contentView.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(keyboardLayoutListener);
                }
            }
        }


    }

    @Override
    public void getUpdatedUserInfo(Resource<UserInfoResponse> response) {
    }

    public final void handleLoginResult(Resource<UserInfoResponse> result,
                                        Boolean isItForPasswordVerification) {
        // errorCode starts at -1 and takes the payload's error code when a payload exists. This
        // value is what gets logged, not the HTTP status.
        int errorCode = -1;

        if (result.errorResponse != null) {
            errorCode = result.errorResponse.getError();
        }

        if (result.statusCode != null) {
            // IntRange is inclusive, so any status from 401 to 499 maps to 1004, the credentials
            // message. For example, 404 gives 1004, while 500 falls through to the payload code,
            // such as 1005 for the researcher message.
            if (new IntRange(HttpURLConnection.HTTP_UNAUTHORIZED, 499).contains(result.statusCode)) {
                showLoginFailure(1004, isItForPasswordVerification);
            } else {
                showLoginFailure(errorCode, isItForPasswordVerification);
            }
        } else {
            //check for payload
            String errorMessage = result.errorResponse != null ? result.errorResponse.getErrorMessage() : null;
            if (errorMessage != null) {
                showErrorDialog("login_error_dialog", errorMessage);
            } else {
                //unknown exception
                showLoginFailure(-1, isItForPasswordVerification);
            }
        }

        // The log entry is written on every path, after the dialog was requested.
        String report = result.throwable != null ? result.throwable.getMessage() : null;
        Audit.aldatiaLog.error(
                "Login failed. Status code: "
                        + errorCode
                        + " Report: "
                        + (report != null ? report : "")
                        + " Payload: " + (result.errorResponse != null ? result.errorResponse : "")
        );
    }

    public final void closeProgressDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        AppCompatDialog dialog = progressDialog.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        AppCompatDialog dialogToDismiss = progressDialog.dialog;
        if (dialogToDismiss != null) {
            dialogToDismiss.dismiss();
        }
    }

    public final void hideProgressDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        progressDialog.show();
    }

    /**
     * Closes the progress dialog first, then maps the code to a message. 1003 and 1004 give the
     * incorrect-password text only when isItPasswordVerification is TRUE (Objects.equals treats
     * null as not equal), otherwise the invalid username/password text. 1005 gives the researcher
     * text, and every other code, -1 included, gives the generic text.
     */
    public final void showLoginFailure(int errorCode, Boolean isItPasswordVerification) {
        closeProgressDialog();
        String message = "";
        try {
            switch (errorCode) {
                case 1003:
                case 1004:
                    if (Objects.equals(isItPasswordVerification, true)) {
                        message = getString(R.string.incorrect_password);
                    } else {
                        message = getString(R.string.login_failed_invalid_username_password);
                    }
                    break;

                case 1005:
                    message = getString(R.string.login_failed_researcher);
                    break;

                case -1:
                case 1000:
                default:
                    message = getString(R.string.login_failed_msg_generic);
                    break;
            }
            showErrorDialog("login_failed_dialog", message);
        } catch (IllegalStateException ignore) {

        }

    }

    /**
     * Shows an appropriate error message based on the error code
     *
     * @param errorCode login error code
     */
    public static void reportLoginError(AldatiaBaseActivity activity, int errorCode) {
        // Always passes false, so codes 1003 and 1004 yield the username/password message rather
        // than the password-verification one.
        activity.showLoginFailure(errorCode, false);
    }

    public final AuthenticationViewModel getAuthenticationViewModel() {
        return authenticationViewModel;
    }

    public final UserAccountViewModel getUserAccountViewModel() {
        return userAccountViewModel;
    }


    @Override
    public void showProperUiForChatFeature(List<StudyFeaturesModel> studiesFeatures) {

    }

    @Override
    public void onBackButtonPressed() {
        finish();
    }
}
