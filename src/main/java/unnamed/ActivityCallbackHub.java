/*
 * Routes callbacks from several UI listener interfaces to the object stored in owner. Each
 * callback casts owner to the one class it expects, so a hub must be registered only for callbacks
 * that match its owner, or a ClassCastException is thrown. Only onActivityResult branches on type;
 * the other callbacks ignore it. A preference change writes the SMS notification choice to shared
 * preferences and to the user's medium set, then pushes the user info and reports the setting.
 */
package unnamed;
import io.realm.RealmModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.airbnb.epoxy.EpoxyModel;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.features.user.domain.models.Mediums;
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.adapter.ActivityAdapter;
import com.aldatia.base_app.ui.adapter.ActivityCardDataHolder;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity;
import com.aldatia.base_app.ui.custom.QuestionContentViewer;
import com.aldatia.base_app.ui.custom.audio_player.AudioPlayerView;
import com.aldatia.base_app.ui.setting.SettingsActivity;
import com.aldatia.base_app.ui.setting.SettingsMainFragment;
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment;
import com.aldatia.base_app.ui.study.register.RegisterStudyAction;
import com.aldatia.base_app.ui.study.register.RegisterStudyFragment;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationBarView;

import im.vector.app.VectorApplication;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


public final class ActivityCallbackHub implements ActivityAdapter.onItemClickListener, AldatiaActivityResult.OnActivityResult, BaseQuestion.BaseQuestionEventListener, Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    /**
     * Selects the activity-result branch: 2 expects a TaskManagingActivity owner, and any other
     * value expects a RegisterStudyFragment owner.
     */
    public final int type;
    /**
     * The receiver every callback is forwarded to; its runtime class must fit the callback that is
     * invoked.
     */
    public final Object owner;

    @Override
    public final void onBeforeSave() {
        // Stops each audio player still reachable through its reference before saving goes on;
        // cleared or absent references are skipped.
        Iterator it = ((QuestionContentViewer) owner).audioPlayerRefs.iterator();
        while (it.hasNext()) {
            QuestionContentViewer.AudioPlayerRef audioPlayerRef = (QuestionContentViewer.AudioPlayerRef) it.next();
            Reference reference = audioPlayerRef.playerRef;
            Object player = reference != null ? reference.get() : null;
            if (player != null) {
                ((AudioPlayerView) player).stopPlayback();
            }
        }
    }

    @Override
    public final void onItemClick(ActivityCardDataHolder activityCardDataHolder) {
        ((HomeActivity) owner).onActivityCardClicked(activityCardDataHolder);
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.type) {
            case 2:
                TaskManagingActivity taskManagingActivity = (TaskManagingActivity) this.owner;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(taskManagingActivity, "this$0");
                // Result code 2 finishes this activity together with the ones below it in the
                // task; any other code leaves it open.
                if (activityResult.getResultCode() == 2) {
                    taskManagingActivity.finishAffinity();
                    return;
                }
                return;
            default:
                RegisterStudyFragment registerStudyFragment = (RegisterStudyFragment) this.owner;
                ActivityResult activityResult2 = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(registerStudyFragment, "$this_gotoEligibilityActivity");
                Intent data = activityResult2.getData();
                // A missing result intent or a missing extra counts as not eligible, so the view
                // model always receives a definite boolean.
                registerStudyFragment.getViewModel().submitAction(new RegisterStudyAction.CheckEligibilityResult(data != null && data.getBooleanExtra("eligibility_survey_result", false)));
                return;
        }
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        SettingsNotificationsFragment settingsNotificationsFragment = (SettingsNotificationsFragment) this.owner;
        Intrinsics.checkNotNullParameter(settingsNotificationsFragment, "this$0");
        Intrinsics.checkNotNullParameter(preference, "preference");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        boolean handled = false;
        // Handles only the SMS switch, and only while the fragment has a context. Every other key
        // returns false, and the framework then leaves the preference's value unchanged.
        if (!(settingsNotificationsFragment.getContext() == null) && Intrinsics.areEqual(preference.getKey(), "pref_notification_medium_sms")) {
            boolean booleanValue = ((Boolean) newValue).booleanValue();
            handled = true;
            PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()).edit().putBoolean("pref_notification_medium_sms", booleanValue).apply();
            if (booleanValue) {
                // Keeps the user's preferred mediums in step with the switch: on adds the SMS id,
                // off removes it.
                UserManager.Companion.getInstance().getUserInfo().getPreferredNotificationMediums().add(Mediums.SMS.getId());
            } else {
                UserManager.Companion.getInstance().getUserInfo().getPreferredNotificationMediums().remove(Mediums.SMS.getId());
            }
            // When activity is null, the stored preference and the medium set have already changed
            // before the exception is thrown, and the user info update and the report are skipped.
            AldatiaBaseActivity aldatiaBaseActivity = settingsNotificationsFragment.activity;
            if (aldatiaBaseActivity != null) {
                aldatiaBaseActivity.getUserAccountViewModel().updateUserInfo(false);
                ParticipantHistoryReporter.reportSettings("pref_notification_medium_sms", ((Boolean) newValue).booleanValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
        }
        return handled;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.type) {
            default:
                SettingsMainFragment settingsMainFragment = (SettingsMainFragment) this.owner;
                Intrinsics.checkNotNullParameter(settingsMainFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                // The reload-config dialog is shown only when the hosting activity is a
                // SettingsActivity; otherwise the click does nothing.
                SettingsActivity settingsActivity = settingsMainFragment.getActivity() instanceof SettingsActivity ? (SettingsActivity) settingsMainFragment.getActivity() : null;
                if (settingsActivity != null) {
                    settingsActivity.showReloadConfigDialog();
                }
                // Always returns false, whether or not the dialog was shown.
                return false;
        }
    }

    /**
     * Neither owner nor type is checked here, so a mismatched pair fails only when a callback
     * fires.
     */
    public ActivityCallbackHub(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
