package com.aldatia.base_app.activities.web;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.BaseSessionManager;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.shared.cache.provider.ConsentContentUris;
import com.aldatia.shared.cache.provider.ReminderContentUris;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StudyContract;

/**
 * Web activity with a stored study whose web activity has a released session: the
 * screen loads the study page (relative endpoint on the study server, with the participant's
 * credentials) in its web view and registers its JavaScript bridge; the bridge's getSessionInfo
 * answers the running session, and exit ends the session and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    static final int STUDY_ID = 61;
    static final int ACTIVITY_ID = 951;
    static final int TL_ID = 15;
    static final String SESSION_ID = "3c2b1a00-5555-4e2f-8a3b-5c6d7e8f9a0b";

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    private static long storeStudyWithWebActivity(Context context) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        long now = System.currentTimeMillis();
        ContentValues study = StoredStudies.studyValues(STUDY_ID, "Game study", "Game lab",
                now - 86_400_000L, now + 30 * 86_400_000L);
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, study));

        ContentValues activity = StoredStudies.activityValues(STUDY_ID, ACTIVITY_ID, TL_ID, StudyActivity.StudyActivityTypes.WEB,
                "Memory game", "fa-globe", new JSONObject().put("endpoint", "/study/web/memory/"));
        assertNotNull(resolver.insert(ReminderContentUris.CONTENT_URI, activity));

        long scheduled = now - 60_000L;
        assertEquals(1, resolver.bulkInsert(ConsentContentUris.CONTENT_URI, new ContentValues[]{
                BaseSessionManager.buildSessionValues(STUDY_ID, SESSION_ID, ACTIVITY_ID, TL_ID, 1,
                        scheduled, scheduled, now + 3_600_000L, 1,
                        StudyActivity.StudyActivityTypes.WEB, "{\"level\":2}")}));
        return scheduled;
    }

    @Test
    public void studyPageOpensAndBridgeAnswersAndExits() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        StoredStudies.offline(context);
        StudyStandIn.online(context);
        UserInfoResponse user = new UserInfoResponse();
        user.setUserId(42);
        user.setUsername("ann@example.org");
        user.setApiKey("k42");
        UserManager.Companion.getInstance().setUserInfo(user);
        long scheduled = storeStudyWithWebActivity(context);

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.status == DataCollectionStatus.NO_TASK || TaskManager.status == DataCollectionStatus.ACTIVE);
        StudyActivity web = TaskManager.getInstance().findActivity(ACTIVITY_ID);
        assertNotNull("stored web activity not loaded; status " + TaskManager.status, web);
        Utils.broadcastIntent(new Intent("TaskManagingService.launch_activity_from_scheduled_notification")
                .putExtra("TaskManagingService.Extra.launch_activity_id", ACTIVITY_ID)
                .putExtra("TaskManagingService.Extra.launch_session_id", SESSION_ID)
                .putExtra("TaskManagingService.Extra.launch_notif_id", -1));
        await(() -> web.getSessionManager().hasActiveSession());
        assertTrue(web.getSessionManager().hasActiveSession());

        Intent open = StudyActivity.getIntentForStartActivity(context, ACTIVITY_ID,
                StudyActivity.StudyActivityTypes.WEB, TL_ID, SESSION_ID);
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        await(() -> shadowOf(screen.webView).getLastLoadedUrl() != null);

        assertEquals("http://localhost:9/study/web/memory/?username=ann@example.org&api_key=k42&platform=android",
                shadowOf(screen.webView).getLastLoadedUrl());
        Object bridge = shadowOf(screen.webView).getJavascriptInterface("WebActivityRef");
        assertSame(screen, bridge);

        JSONObject info = new JSONObject(((WebActivity) bridge).getSessionInfo());
        assertEquals(SESSION_ID, info.getString("uuid"));
        assertEquals(STUDY_ID, info.getInt("study_id"));
        assertEquals(ACTIVITY_ID, info.getInt("activity_id"));
        assertEquals(TL_ID, info.getInt("tl_id"));
        assertEquals(scheduled, info.getLong("s_time_ms"));
        assertEquals(2, info.getInt("level"));

        ((WebActivity) bridge).exit();
        assertTrue(screen.isFinishing());
        assertFalse(web.getSessionManager().hasActiveSession());
        try (Cursor session = context.getContentResolver().query(ConsentContentUris.CONTENT_URI,
                ConsentContentUris.allColumns, "uuid = ?", new String[]{SESSION_ID}, null)) {
            assertNotNull(session);
            assertFalse(session.moveToFirst());
        }
    }
}
