package com.aldatia.base_app.ui;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Participants;
import standin.StandInServer;

/**
 * Study home and details: after sign-in the service loads the participant's studies from the
 * study server (stand-in); the home lists the study with its activity cards, the data-sync icon and the join
 * button; a tap on the study opens its tabs, whose About page shows the organisation, the description, the
 * duration and how much of the study period has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    private StandInServer server;

    @After
    public void stop() {
        StoredStudies.stopTaskManager();
        server.stop();
    }

    @Test
    public void loadedStudyShowsOnHomeAndItsDetails() throws Exception {
        server = StoredStudies.signedIn("ana@example.org");
        // Registered three days ago in the 30-day study.
        Participants.register(server, "ana@example.org", 3);

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.getInstance().findStudy(805) != null && TaskManager.status != DataCollectionStatus.LOADING);
        assertNotNull(TaskManager.getInstance().findStudy(805));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.study_list);
        assertEquals(1, list.getAdapter().getCount());
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("Sleep and daily life", ((TextView) item.findViewById(R.id.study_name)).getText().toString());
        // Today's page of the day diary is open; the survey and the game wait for their release alarm.
        RecyclerView cards = home.findViewById(R.id.activity_list);
        assertEquals(1, cards.getAdapter().getItemCount());
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        assertEquals("Day diary", ((TextView) cards.getChildAt(0).findViewById(R.id.activity_title)).getText().toString());
        // The data-sync icon is on while data collection runs (an upload in progress may hide it meanwhile).
        assertTrue(home.getShowDataSyncIcon());
        assertTrue(home.findViewById(R.id.join_study_button).isShown());
        item.performClick();

        await(() -> home.findViewById(R.id.organizationView) != null
                && ((TextView) home.findViewById(R.id.organizationView)).length() > 0);
        Fragment details = home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
        assertTrue(String.valueOf(details), details instanceof StudyFragment);
        assertEquals("Sleep lab", ((TextView) home.findViewById(R.id.organizationView)).getText().toString());
        assertEquals("How sleep shapes the day.", ((TextView) home.findViewById(R.id.descriptionView)).getText().toString());
        assertFalse(((TextView) home.findViewById(R.id.durationView)).getText().toString().isEmpty());
        float done = ((LinearLayout.LayoutParams) home.findViewById(R.id.completionLayout).getLayoutParams()).weight;
        float left = ((LinearLayout.LayoutParams) home.findViewById(R.id.remainingLayout).getLayoutParams()).weight;
        assertEquals(10f, done, 0.01f);
        assertEquals(90f, left, 0.01f);
    }

    @Test
    public void studyServerRefusingTheKeyLeavesNoStudy() throws Exception {
        server = StoredStudies.signedIn("ben@example.org");
        Participants.register(server, "ben@example.org", 3);
        UserManager.Companion.getInstance().getUserInfo().setApiKey("not-the-key");

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.status == DataCollectionStatus.FAILED || TaskManager.status == DataCollectionStatus.NO_STUDY);
        assertEquals(null, TaskManager.getInstance().findStudy(805));
    }
}
