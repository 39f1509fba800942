package com.aldatia.base_app.ui.study.register;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.study.StudyModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Register in a study (job A10): the screen shows the study found by the join screen; confirming registers the
 * participant on the study server (stand-in), the screen closes with result 1 and the service loads the study for
 * the home. When the server can't be reached the registration fails, the user is told, the screen closes with
 * result 0 and no registration is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterStudyActivityTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    @Test
    public void confirmedRegistrationLoadsTheStudy() throws Exception {
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            Context context = RuntimeEnvironment.getApplication();
            Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
            // What JoinStudyFragment passes on once the eligibility survey is behind.
            Intent intent = new Intent(context, RegisterStudyActivity.class)
                    .putExtra("ET:args", new StudyModel(805, "Sleep and daily life", "Sleep lab", "", "30 days", 0, null));
            RegisterStudyActivity activity = Robolectric.buildActivity(RegisterStudyActivity.class, intent).setup().get();
            activity.findViewById(R.id.register).performClick();
            await(() -> activity.isFinishing() && TaskManager.getInstance().findStudy(805) != null);

            assertEquals(1, shadowOf(activity).getResultCode());
            assertEquals(List.of(805), server.study.studies.studyIdsOf("ana@example.org"));
            assertNotNull(TaskManager.getInstance().findStudy(805));
            assertEquals(805, PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_home_selected_study_id", -1));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedRegistrationRequestClosesWithoutStoringIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString("pref_host", "http://localhost:9/").commit();

        // What JoinStudyFragment passes on for a study without an eligibility survey.
        Intent intent = new Intent(context, RegisterStudyActivity.class)
                .putExtra("ET:args", new StudyModel(1200, "Sleep study", "Sleep lab", "How do you sleep?",
                        "1 Jan - 1 Feb", 0, null));
        RegisterStudyActivity activity = Robolectric.buildActivity(RegisterStudyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sleep study", ((TextView) activity.findViewById(R.id.study_name)).getText().toString());
        assertEquals("Sleep lab", ((TextView) activity.findViewById(R.id.organizationView)).getText().toString());

        activity.findViewById(R.id.register).performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.study_registration_error_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.contains("pref_home_selected_study_id"));
        assertFalse(preferences.contains("pending_study_registration_content"));
    }
}
