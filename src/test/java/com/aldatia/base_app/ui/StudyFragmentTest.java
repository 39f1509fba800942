package com.aldatia.base_app.ui;

import static com.aldatia.base_app.StoredStudies.await;
import static com.aldatia.base_app.StoredStudies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StudyContract;

/**
 * Study details and about (jobs A7, A8): with a study stored on the device and the server out of
 * reach, the home screen lists it; a tap on it opens the study's tabs, whose About page shows the
 * organisation, the description, the duration and how much of the study period has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    @Test
    public void tappedStudyShowsItsOrganisationDescriptionAndCompletion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        long now = System.currentTimeMillis();
        // The columns StudyCacheImp.saveStudy writes for a study.
        ContentValues study = StoredStudies.studyValues(31, "Sleep study", "Sleep lab",
                now - 86_400_000L, now + 3 * 86_400_000L);
        study.put("desc", text("How do you sleep?"));
        assertNotNull(context.getContentResolver().insert(StudyContract.CONTENT_URI, study));

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.getInstance().findStudy(31) != null && TaskManager.status != DataCollectionStatus.LOADING);
        assertNotNull(TaskManager.getInstance().findStudy(31));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.study_list);
        assertEquals(1, list.getAdapter().getCount());
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("Sleep study", ((TextView) item.findViewById(R.id.study_name)).getText().toString());
        item.performClick();

        await(() -> home.findViewById(R.id.organizationView) != null
                && ((TextView) home.findViewById(R.id.organizationView)).length() > 0);
        Fragment details = home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        assertTrue(String.valueOf(details), details instanceof StudyFragment);
        assertEquals("Sleep lab", ((TextView) home.findViewById(R.id.organizationView)).getText().toString());
        assertEquals("How do you sleep?", ((TextView) home.findViewById(R.id.descriptionView)).getText().toString());
        assertFalse(((TextView) home.findViewById(R.id.durationView)).getText().toString().isEmpty());
        float done = ((LinearLayout.LayoutParams) home.findViewById(R.id.completionLayout).getLayoutParams()).weight;
        float left = ((LinearLayout.LayoutParams) home.findViewById(R.id.remainingLayout).getLayoutParams()).weight;
        assertEquals(25f, done, 0.01f);
        assertEquals(75f, left, 0.01f);
    }
}
