package com.aldatia.base_app.ui;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.aldatia.base_app.R;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.ui.study.StudyModel;
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import im.vector.app.ChatSessions;
import standin.StandInServer;

/**
 * From the study home into the chat: the study home logs the participant in to the chat on
 * the stand-in homeserver; the logged-in chat status opens the chat home, and shows once the participant registers
 * in a study with chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatEntryTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() throws Exception {
        ChatSessions.signOut();
        com.aldatia.base_app.StoredStudies.stopTaskManager();
        server.stop();
    }

    @Test
    public void loggedInChatStatusOpensTheChatHome() throws Exception {
        ChatSessions.signInParticipant(server, "ana");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.binding.chatStatusText.hasOnClickListeners());
        assertNotNull(home.mActiveSessionHolder.getSafeActiveSession());

        home.binding.chatStatusText.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(im.vector.app.features.home.HomeActivity.class.getName(), started.getComponent().getClassName());
        im.vector.app.features.home.HomeActivity chatHome = Robolectric.buildActivity(im.vector.app.features.home.HomeActivity.class, started).setup().get();
        assertFalse(chatHome.isFinishing());
        assertTrue(chatHome.getSupportFragmentManager().findFragmentById(com.aldatia.base_app.R.id.simpleFragmentContainer)
                instanceof im.vector.app.features.home.HomeDetailFragment);
    }

    /** Registered in a study with chat while the study home shows, the chat status shows without the home pausing. */
    @Test
    public void chatStatusShowsOnceRegisteredInAStudyWithChat() throws Exception {
        ChatSessions.signInParticipant(server, "ana");
        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(home::getChatLoggedIn);
        assertEquals(View.GONE, home.binding.chatStatusText.getVisibility());

        // The register screen as the join screen opens it past the eligibility survey.
        Intent registration = new Intent(home, RegisterStudyActivity.class)
                .putExtra("ET:args", new StudyModel(805, "Sleep and daily life", "Sleep lab", "", "30 days", 0, null));
        RegisterStudyActivity register = Robolectric.buildActivity(RegisterStudyActivity.class, registration).setup().get();
        register.findViewById(R.id.register).performClick();
        await(register::isFinishing);

        await(() -> home.binding.chatStatusText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.binding.chatStatusText.getVisibility());
    }
}
