package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.timeuse.DayView;
import com.aldatia.base_app.activities.timeuse.DayViewEvent;
import com.aldatia.base_app.activities.timeuse.TimeUseActivity;
import com.aldatia.base_app.features.user.domain.models.Mediums;
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.VideoPlayerActivity;
import com.aldatia.base_app.ui.ViewResponseActivity;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.setting.SettingsMainFragment;
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment;

/**
 * Listener R8 merged for three screens; kind picks the owner and the interface that is used:
 * 1 - time use diary (TimeUseActivity): a tap on an event opens its recorded answers;
 * 6 - main settings (SettingsMainFragment): the "tutorial" row plays the time use tutorial video;
 * 7 - notification settings (SettingsNotificationsFragment): the email medium switch, the same
 *     way ActivityCallbackHub handles the SMS switch.
 * owner must be the class its kind casts to, or the call throws ClassCastException.
 */
public final class EventClickListener implements DayView.EventClickListener, Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final Object owner;
    public final int kind;

    public EventClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The event's id is the uuid of the response session; its start holds the response time the
     * answers screen shows as its title.
     */
    @Override
    public final void onEventClick(DayViewEvent event) {
        TimeUseActivity activity = (TimeUseActivity) owner;
        Intent intent = new Intent(activity, ViewResponseActivity.class);
        intent.putExtra("view_resp_activity_timestamp", event.startTime.getTimeInMillis());
        intent.putExtra("view_resp_activity_session_id", event.eventId);
        intent.putExtra("view_resp_activity_sid", activity.getTimeUseSurveyId());
        if (activity.mTimeUse != null) {
            intent.putExtra("study_info_activity_study_id", activity.mTimeUse.mStudyId);
        }
        activity.startActivity(intent);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsMainFragment fragment = (SettingsMainFragment) owner;
        Context context = fragment.getContext();
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("video_uri", "android.resource://" + context.getPackageName() + "/" + R.raw.edc_tutorial);
        fragment.startActivity(intent);
        return true;
    }

    /**
     * Stores the email switch, updates the user's preferred mediums and sends them to the server.
     * Returns false (the switch keeps its state) while the fragment is detached.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        SettingsNotificationsFragment fragment = (SettingsNotificationsFragment) owner;
        if (fragment.getContext() == null || !"pref_notification_medium_email".equals(preference.getKey())) {
            return false;
        }
        boolean enabled = (Boolean) newValue;
        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putBoolean("pref_notification_medium_email", enabled).apply();
        if (enabled) {
            UserManager.Companion.getInstance().getUserInfo().getPreferredNotificationMediums().add(Mediums.EMAIL.getId());
        } else {
            UserManager.Companion.getInstance().getUserInfo().getPreferredNotificationMediums().remove(Mediums.EMAIL.getId());
        }
        AldatiaBaseActivity activity = fragment.activity;
        if (activity != null) {
            activity.getUserAccountViewModel().updateUserInfo(false);
        }
        ParticipantHistoryReporter.reportSettings("pref_notification_medium_email", enabled);
        return true;
    }
}
