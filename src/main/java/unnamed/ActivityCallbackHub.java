package unnamed;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryMapper;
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
import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.features.user.domain.models.Mediums;
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.streams.MBActivityRecognitionStream;
import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.adapter.ActivityAdapter;
import com.aldatia.base_app.ui.adapter.ActivityCardDataHolder;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity;
import com.aldatia.base_app.ui.custom.QuestionContentViewer;
import com.aldatia.base_app.ui.setting.SettingsActivity;
import com.aldatia.base_app.ui.setting.SettingsMainFragment;
import com.aldatia.base_app.ui.setting.SettingsNotificationsFragment;
import com.aldatia.base_app.ui.study.register.RegisterStudyAction;
import com.aldatia.base_app.ui.study.register.RegisterStudyFragment;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationBarView;
import com.zhuinden.monarchy.Monarchy;

import im.vector.app.VectorApplication;
import im.vector.app.core.epoxy.LoadingItem;
import im.vector.app.core.epoxy.LoadingItem_;
import im.vector.app.core.epoxy.SquareLoadingItem;
import im.vector.app.core.epoxy.SquareLoadingItem_;
import im.vector.app.features.home.HomeDetailFragment;
import im.vector.app.features.roomprofile.uploads.files.UploadsFileController;
import im.vector.app.features.roomprofile.uploads.media.UploadsMediaController;
import im.vector.app.features.settings.VectorSettingsPreferencesFragment;
import im.vector.app.features.settings.VectorSettingsVoiceVideoFragment;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.timeline.LiveTimelineEvent;

/**
 * Routes many callback interfaces to one owner object. Where one interface serves several owners,
 * type picks the branch (2, 4, 10, 12, 16; any other value takes the default branch). owner must
 * be the class that branch casts to, or the call throws ClassCastException.
 */
public final class ActivityCallbackHub implements OnFailureListener, ActivityAdapter.onItemClickListener, AldatiaActivityResult.OnActivityResult, BaseQuestion.BaseQuestionEventListener, Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, LocalEventStore.Function, LocalEventStore.Producer, NavigationBarView.OnItemSelectedListener, OnModelVisibilityStateChangedListener, Monarchy.Mapper {
    public final int type;
    public final Object owner;

    /**
     * Stops every audio player still reachable from the viewer; entries whose reference is null or
     * already cleared are skipped.
     */
    @Override
    public final void onBeforeSave() {
        Iterator it = ((QuestionContentViewer) owner).audioPlayerRefs.iterator();
        while (it.hasNext()) {
            QuestionContentViewer.AudioPlayerRef audioPlayerRef = (QuestionContentViewer.AudioPlayerRef) it.next();
            Reference reference = audioPlayerRef.playerRef;
            if (reference != null && reference.get() != null) {
                audioPlayerRef.playerRef.get().stop();
            }
        }
    }

    /**
     * Groups cursor rows by the id in column 0 into sets of Metadata built from columns 1 and 2.
     * The result goes into the owner map and the method returns null.
     */
    @Override
    public final Object apply(Object obj) {
        Map map = (Map) owner;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = LocalEventStore.ENCODING;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The long id is boxed to Long, so callers reading this map must look up with Long
            // keys, not Integer.
            Set set = (Set) map.get(id);
            // Each id's set is created on first sight, so ids with no rows never get an entry.
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new LocalEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void onItemClick(ActivityCardDataHolder activityCardDataHolder) {
        ((HomeActivity) owner).onActivityCardClicked(activityCardDataHolder);
    }

    @Override
    public final Object map(RealmModel realmModel) {
        // Type 16 maps a room summary row; every other type maps a sending event.
        switch (this.type) {
            case 16:
                RoomSummaryDataSource roomSummaryDataSource = (RoomSummaryDataSource) this.owner;
                Router router = (Router) realmModel;
                Intrinsics.checkNotNullParameter(roomSummaryDataSource, "this$0");
                RoomSummaryMapper roomSummaryMapper = roomSummaryDataSource.a_4;
                Intrinsics.checkNotNullExpressionValue(router, "it");
                return roomSummaryMapper.map(router);
            default:
                LiveTimelineEvent liveTimelineEvent = (LiveTimelineEvent) this.owner;
                TimelineEventEntity sendingEvent = (TimelineEventEntity) realmModel;
                int timelineMarker = LiveTimelineEvent.a;
                Intrinsics.checkNotNullParameter(liveTimelineEvent, "this$0");
                org.gallarel.android.sdk.internal.database.mapper.a eventMapper = liveTimelineEvent.a_8;
                Intrinsics.checkNotNullExpressionValue(sendingEvent, "it");
                return eventMapper.a(sendingEvent, true);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 2:
                TaskManagingActivity taskManagingActivity = (TaskManagingActivity) this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultReason = TaskManagingActivity.DEFAULT_REASON;
                Intrinsics.checkNotNullParameter(taskManagingActivity, "this$0");
                // Only result code 2 closes the whole task stack; any other code is ignored.
                if (activityResult.getResultCode() == 2) {
                    taskManagingActivity.finishAffinity();
                    return;
                }
                return;
            default:
                RegisterStudyFragment registerStudyFragment = (RegisterStudyFragment) this.owner;
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(registerStudyFragment, "$this_gotoEligibilityActivity");
                // A missing result intent or a missing extra both count as not eligible.
                Intent data = activityResult2.getData();
                registerStudyFragment.getViewModel().handle(new RegisterStudyAction.CheckEligibilityResult(data != null && data.getBooleanExtra("eligibility_survey_result", false)));
                return;
        }
    }

    /**
     * updatesRequested is cleared before logging, so it is reset for every failure type. Only
     * ApiException adds the status code and message to the log line.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((MBActivityRecognitionStream) this.owner).updatesRequested = false;
        if (!(exc instanceof ApiException)) {
            Object[] args = new Object[0];
            Audit.aldatiaLog.log("Failed to disconnect from update.", args);
            return;
        }
        ApiException apiException = (ApiException) exc;
        String statusCode = new StringBuilder().append(apiException.getStatusCode()).toString();
        String message = apiException.getMessage();
        StringBuilder messageBuilder = StringBuilderFactory.create("Failed to disconnect from update. Code: ").append(statusCode);
        messageBuilder.append(" Msg: ");
        messageBuilder.append(message);
        Object[] args2 = new Object[0];
        Audit.aldatiaLog.log(messageBuilder.toString(), args2);
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        SettingsNotificationsFragment settingsNotificationsFragment = (SettingsNotificationsFragment) this.owner;
        int defaultTab = SettingsNotificationsFragment.defaultTab;
        Intrinsics.checkNotNullParameter(settingsNotificationsFragment, "this$0");
        Intrinsics.checkNotNullParameter(preference, "preference");
        Intrinsics.checkNotNullParameter(obj, "newValue");
        boolean z = false;
        // Only the SMS key is handled, and only while the fragment is attached. Returning false
        // for anything else tells the preference framework not to store the new value.
        if (!(settingsNotificationsFragment.getContext() == null) && Intrinsics.areEqual(preference.getKey(), "pref_notification_medium_sms")) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            z = true;
            // The value is written here by hand before the medium list and server state are
            // updated.
            PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()).edit().putBoolean("pref_notification_medium_sms", booleanValue).apply();
            if (booleanValue) {
                UserManager.Companion.getInstance().userInfo.getPreferredNotificationMediums().add(Mediums.SMS.getId());
            } else {
                UserManager.Companion.getInstance().userInfo.getPreferredNotificationMediums().remove(Mediums.SMS.getId());
            }
            AldatiaBaseActivity aldatiaBaseActivity = settingsNotificationsFragment.activity;
            // The activity must be set by now. Otherwise this throws, after the stored preference
            // and the medium list have already changed.
            if (aldatiaBaseActivity != null) {
                aldatiaBaseActivity.getUserAccountViewModel().updateUserInfo(false);
                ParticipantHistoryReporter.reportSettings("pref_notification_medium_sms", ((Boolean) obj).booleanValue());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
        }
        return z;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.type) {
            // Returns false whether or not the reload dialog is shown; nothing happens when
            // settingsActivity is null.
            case 4:
                SettingsMainFragment settingsMainFragment = (SettingsMainFragment) this.owner;
                int defaultSyncProgress = SettingsMainFragment.defaultSyncProgress;
                Intrinsics.checkNotNullParameter(settingsMainFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                SettingsActivity settingsActivity = settingsMainFragment.settingsActivity;
                if (settingsActivity != null) {
                    settingsActivity.showReloadConfigDialog();
                }
                return false;
            case 12:
                return VectorSettingsPreferencesFragment.handlePreferenceClick((VectorSettingsPreferencesFragment) this.owner, preference);
            default:
                return VectorSettingsVoiceVideoFragment.handlePreferenceClick((VectorSettingsVoiceVideoFragment) this.owner, preference);
        }
    }

    public ActivityCallbackHub(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    /**
     * Here owner must be the SQLiteDatabase. The transaction is left open for the caller to end.
     */
    @Override
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.owner;
        Encoding encoding = LocalEventStore.ENCODING;
        database.beginTransaction();
        return null;
    }

    public final void dispatchEvent(Class eventClass, Object obj) {
        FileDeleter.dispatch((SentryLogger) this.owner, eventClass, obj);
    }

    @Override
    public final void onModelBound(int position, EpoxyModel epoxyModel, Object obj) {
        // Type 10 binds file-list loading items and every other type binds square media items. The
        // model and holder types must match the chosen controller.
        switch (this.type) {
            case 10:
                UploadsFileController.bindLoadingItem((UploadsFileController) this.owner, (LoadingItem_) epoxyModel, (LoadingItem.Holder) obj, position);
                return;
            default:
                UploadsMediaController.bindLoadingItem((UploadsMediaController) this.owner, (SquareLoadingItem_) epoxyModel, (SquareLoadingItem.Holder) obj, position);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return HomeDetailFragment.handleNavigationItemSelected((HomeDetailFragment) this.owner, menuItem);
    }
}
