/*
 * Dispatches button clicks for many screens through one onClick, which switches on the type fixed
 * at construction and casts target to the screen object that case works on. The cases cover
 * settings navigation and config reload, audio and activity-recognition permission prompts, a
 * battery-optimization help page, a contact-validation reset, generic dialog buttons, signup
 * submission, history reload and advancing a survey. Apart from the two final fields, no state is
 * kept between clicks, and each case reads what it needs from target when the click happens.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBinding;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.databinding.SignupFragmentBinding;
import com.aldatia.base_app.ui.BatteryOptimizationActivity;
import com.aldatia.base_app.ui.HomeResponseHistoryFragment;
import com.aldatia.base_app.ui.account.signup.SignupAction;
import com.aldatia.base_app.ui.account.signup.SignupFragment;
import com.aldatia.base_app.ui.base.BaseViewModel;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;
import com.aldatia.base_app.ui.onboardingalerts.ActivityRecognitionAlertFragment;
import com.aldatia.base_app.ui.onboardingalerts.AudioCaptureDisabledFragment;
import com.aldatia.base_app.ui.onboardingalerts.IgnoreDeviceSpecificBatteryOptimizationFragment;
import com.aldatia.base_app.ui.onboardingalerts.PhoneEmailValidationAlertBaseFragment;
import com.aldatia.base_app.ui.setting.SettingsActivity;
import com.aldatia.base_app.ui.setting.SettingsStudyListFragment;


import java.util.Locale;

/**
 * One listener class for many buttons: type picks the action, and target must be of the class that
 * case casts to, or a ClassCastException is thrown. Types no caller passes do nothing.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    /**
     * The object the chosen case works on. Cases 15, 10, 8, 6, 5, 4, 2 and 0 check it is non-null
     * before using it and throw otherwise.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick; it is fixed at construction, so one instance performs
     * the same action on every click.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        // Only case 5 reads the view argument; every other case ignores which view was clicked.
        switch (this.type) {
            case 16:
                // The reload dialog is shown only when the fragment's activity is a
                // SettingsActivity. A detached fragment gives a null activity, which fails the
                // instanceof test, so the click does nothing.
                SettingsStudyListFragment studyListFragment = (SettingsStudyListFragment) this.target;
                FragmentActivity studyListActivity = studyListFragment.getActivity();
                if (studyListActivity instanceof SettingsActivity) {
                    ((SettingsActivity) studyListActivity).showReloadConfigDialog();
                }
                break;
            case 15:
                // Sends the click through the same onSupportNavigateUp path the activity uses for
                // up navigation.
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.onSupportNavigateUp();
                break;
            case 13:
                // Here target is the host itself, cast first to Context and then to Activity; a
                // Context that is not an Activity throws ClassCastException at the second cast.
                Context audioContext = (Context) this.target;
                AudioCaptureDisabledFragment.Companion audioCompanion = AudioCaptureDisabledFragment.companion;
                Activity audioActivity = (Activity) audioContext;
                // Calling getClass throws if the companion is null; the returned class is
                // discarded.
                audioCompanion.getClass();
                audioCompanion.requestAudioPermission(audioActivity);
                break;
            case 11:
                // Unlike most cases, target is passed on here without a null check.
                PhoneEmailValidationAlertBaseFragment.clearAndResetToClaim((PhoneEmailValidationAlertBaseFragment) this.target);
                break;
            case 10:
                IgnoreDeviceSpecificBatteryOptimizationFragment batteryFragment = (IgnoreDeviceSpecificBatteryOptimizationFragment) this.target;
                Intrinsics.checkNotNullParameter(batteryFragment, "this$0");
                // A fragment that is not attached to an activity returns null here, and then
                // nothing is opened.
                Context batteryActivity = batteryFragment.getActivity();
                if(batteryActivity != null) {
                    // The page address is handed to BatteryOptimizationActivity as the extra_url
                    // string rather than opened here.
                    Intent batteryIntent = new Intent(batteryActivity, BatteryOptimizationActivity.class);
                    // The path is base/app/public/android-app-termination/Aldatia/<manufacturer>/1.
                    // The whole URL, base included, is lowercased afterwards, so a manufacturer
                    // "Samsung" ends in ".../aldatia/samsung/1".
                    Uri.Builder builder = Uri.parse(CoroutineUtils.getBaseUrl(false)).buildUpon().appendPath("app").appendPath("public").appendPath("android-app-termination").appendPath("Aldatia").appendPath(Build.MANUFACTURER).appendPath("1");
                    String url = builder.build().toString();
                    Intrinsics.checkNotNullExpressionValue(url, "builder.build().toString()");
                    // The lowercasing uses the device's default locale, read at click time.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String lowerCaseUrl = url.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseUrl, "this as java.lang.String).toLowerCase(locale)");
                    batteryIntent.putExtra("extra_url", lowerCaseUrl);
                    batteryActivity.startActivity(batteryIntent);
                }
                break;
            case 8:
                AudioCaptureDisabledFragment audioFragment = (AudioCaptureDisabledFragment) this.target;
                Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                // Makes the same permission request as case 13, but the activity comes from the
                // fragment, and a detached fragment makes the click a no-op.
                FragmentActivity audioFragmentActivity = audioFragment.getActivity();
                if(audioFragmentActivity != null) {
                    AudioCaptureDisabledFragment.companion.getClass();
                    AudioCaptureDisabledFragment.companion.requestAudioPermission(audioFragmentActivity);
                }
                break;
            case 6:
                ActivityRecognitionAlertFragment recognitionFragment = (ActivityRecognitionAlertFragment) this.target;
                Intrinsics.checkNotNullParameter(recognitionFragment, "this$0");
                // Nothing happens if the fragment has no context, as when it is detached.
                Context recognitionContext = recognitionFragment.getContext();
                if(recognitionContext != null) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(recognitionContext);
                    // The stored flag separates two states that
                    // shouldShowRequestPermissionRationale both reports as false: never asked yet,
                    // and denied with no further prompts allowed.
                    boolean permissionAsked = preferences.getBoolean("mbar_permission_asked", false);
                    boolean showRationale = recognitionFragment.shouldShowRequestPermissionRationale("android.permission.ACTIVITY_RECOGNITION");
                    // On the first click the flag is false, so the request is launched and the
                    // flag set. After a plain denial the rationale is true, so the request is
                    // launched again. After a permanent denial the flag is true and the rationale
                    // false, so the permanently-denied handler runs instead.
                    if(permissionAsked && !showRationale) {
                        PermissionUtils.onPermissionPermanentlyDenied();
                    } else {
                        ((AldatiaBaseActivity) recognitionFragment.getParentActivity()).requestPermission.launch("android.permission.ACTIVITY_RECOGNITION", new RoutedListener(recognitionFragment, 3));
                        // The flag is written only after launch has been called, and apply stores
                        // it asynchronously. It is never cleared here, so later clicks rely on the
                        // rationale result.
                        preferences.edit().putBoolean("mbar_permission_asked", true).apply();
                    }
                }
                break;
            case 5:
                AldatiaDialogFragment dialogFragment = (AldatiaDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The button id is recorded on the fragment before any dismissal and read back
                // below for the listener call.
                dialogFragment.clickedButtonId = view.getId();
                // With dismissOnButtonClick set, dismiss is called before the listener runs. With
                // it unset, the dialog stays open and only the listener reacts.
                if(dialogFragment.dismissOnButtonClick) {
                    dialogFragment.dismiss();
                }

                AldatiaDialogFragment.SimpleActionListener actionListener = dialogFragment.actionListener;
                // With no listener, the click only records the id and possibly dismisses.
                if(actionListener != null) {
                    int clickedButtonId = dialogFragment.clickedButtonId;
                    View fragmentView = dialogFragment.fragmentView;
                    // fragmentView is set late. If it was never assigned, the click throws
                    // UninitializedPropertyAccessException instead of passing null to the
                    // listener.
                    if(fragmentView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentView");
                        throw null;
                    }

                    actionListener.onCustomAction(clickedButtonId, fragmentView);
                }
                break;
            case 4:
                SignupFragment signupFragment = (SignupFragment) this.target;
                Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                // The binding must exist, so this case works only while the fragment's view
                // binding is present; checkNotNull throws otherwise.
                ViewBinding binding = signupFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                String rawUsername = String.valueOf(((SignupFragmentBinding) binding).fullName.getText());
                // Trim example for "  Ann ": start moves past the two spaces to 2 and is marked
                // found, then end moves from 5 to 4 and stops on 'n', giving subSequence(2, 5) =
                // "Ann".
                int usernameEnd = rawUsername.length() - 1;
                int usernameStart = 0;
                boolean usernameStartFound = false;

                // Trims characters up to U+0020 from both ends.
                while(usernameStart <= usernameEnd) {
                    boolean isBlank = Intrinsics.compare(rawUsername.charAt(!usernameStartFound ? usernameStart : usernameEnd), '\u0020') <= 0;

                    if(!usernameStartFound) {
                        if(!isBlank) {
                            usernameStartFound = true;
                        } else {
                            ++usernameStart;
                        }
                    } else {
                        if(!isBlank) {
                            break;
                        }

                        --usernameEnd;
                    }
                }

                // For an empty or all-blank field, start passes end (start 3 and end 2 on three
                // spaces), so the result is the empty string rather than an exception.
                String username = rawUsername.subSequence(usernameStart, usernameEnd + 1).toString();
                binding = signupFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                String rawEmail = String.valueOf(((SignupFragmentBinding) binding).usernameInput.getText());
                int emailEnd = rawEmail.length() - 1;
                int emailStart = 0;
                boolean emailStartFound = false;

                // Trims characters up to U+0020 from both ends.
                while(emailStart <= emailEnd) {
                    boolean isBlank = Intrinsics.compare(rawEmail.charAt(!emailStartFound ? emailStart : emailEnd), '\u0020') <= 0;

                    if(!emailStartFound) {
                        if(!isBlank) {
                            emailStartFound = true;
                        } else {
                            ++emailStart;
                        }
                    } else {
                        if(!isBlank) {
                            break;
                        }

                        --emailEnd;
                    }
                }

                // The text of usernameInput is trimmed the same way and becomes the second Signup
                // argument.
                String email = rawEmail.subSequence(emailStart, emailEnd + 1).toString();
                binding = signupFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // Both password fields are taken as typed, with no trimming, so leading or
                // trailing spaces count.
                String password = String.valueOf(((SignupFragmentBinding) binding).passwordInput.getText());
                binding = signupFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                String passwordConfirm = String.valueOf(((SignupFragmentBinding) binding).confirmPasswordInput.getText());
                // The four values go to the view model as one Signup action, and no matching or
                // validity check is made here. A view model that was never assigned makes the
                // click throw UninitializedPropertyAccessException.
                BaseViewModel viewModel = signupFragment.viewModel;
                if(viewModel != null) {
                    viewModel.submitAction(new SignupAction.Signup(username, email, password, passwordConfirm));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                break;
            case 2:
                HomeResponseHistoryFragment historyFragment = (HomeResponseHistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // When offline, the click only shows a long toast with the no-internet message.
                if(!DeviceUtils.isConnected()) {
                    Toast.makeText(historyFragment.getActivity(), R.string.error_no_internet, Toast.LENGTH_LONG).show();
                } else if(historyFragment.needsSync.compareAndSet(false, true)) {
                    historyFragment.reloadData();
                }
                break;
            case 0:
                SurveyFragment surveyFragment = (SurveyFragment) this.target;
                Intrinsics.checkNotNullParameter(surveyFragment, "this$0");
                // An expired survey is finished with false instead of advancing.
                if(surveyFragment.checkSurveyExpired()) {
                    surveyFragment.finishSurvey(false);
                } else {
                    // With no current survey, the click does nothing.
                    AldatiaSurvey survey = surveyFragment.getCurrentSurvey();
                    if(survey != null) {
                        BaseQuestion question = survey.getCurrentQuestion();
                        if(question != null) {
                            // Any answer on the current question is cleared and the questions
                            // refreshed before moving on, so the question is left without an
                            // answer.
                            question.clearAnswer();
                            survey.refreshCurrentQuestions();
                        }

                        // Advancing happens whenever a survey exists, even if it has no current
                        // question.
                        surveyFragment.goToNextQuestion(false);
                    }
                }
        }

    }

    /**
     * Stores the pair without checks, so a mismatch between type and target only shows up when the
     * view is clicked.
     */
    public ClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
