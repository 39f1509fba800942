package com.aldatia.base_app.activities.placeholder;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.server_comm.StudyNotificationTemplate;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;

import im.vector.app.core.di.HasVectorInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Participants;
import standin.StandInServer;

/**
 * Placeholders in survey and notification texts: {{key}} takes a study value or the value the
 * caller's provider gives for the key, at every occurrence; loop iterations read as ordinals. A scheduled
 * notification's text takes the participant's answers from the study server's notification
 * context (api/study/notification/context/), fetched when the service loads the studies.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderManagerTest {

    @Test
    public void everyOccurrenceTakesTheStudyValueOrTheProvidersValue() {
        String text = PlaceholderManager.INSTANCE.replacePlaceholders(
                "Rate your {{Q4}} again: {{Q4}}, then see {{site_base_url}}",
                key -> key.equals("Q4") ? "sleep" : null);
        assertEquals("Rate your sleep again: sleep, then see https://study-portal.example/", text);
    }

    @Test
    public void ordinalsTakeThFromElevenToThirteen() {
        assertEquals("1st", PlaceholderManager.INSTANCE.toOrdinal(1));
        assertEquals("22nd", PlaceholderManager.INSTANCE.toOrdinal(22));
        assertEquals("103rd", PlaceholderManager.INSTANCE.toOrdinal(103));
        assertEquals("112th", PlaceholderManager.INSTANCE.toOrdinal(112));
    }

    @Test
    public void notificationTextTakesTheAnswerFromTheServersContext() throws Exception {
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            Participants.register(server, "ana@example.org", 1);
            Participants.responded(server, "ana@example.org", "{\"uuid\": \"s-1\", \"version\": 1, \"study_id\": 805,"
                    + " \"activity_id\": 602, \"r_time_ms\": 1, \"status_id\": 1,"
                    + " \"responses\": [{\"q_id\": 1, \"resp\": [{\"a_id\": 1, \"answer_content\": \"well\"}]}]}");

            Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
            await(() -> TaskManager.getInstance().findStudy(805) != null);
            StudyNotificationTemplate template = TaskManager.getInstance().findStudy(805).notificationTemplates.get(0);
            String text = ((HasVectorInjector) RuntimeEnvironment.getApplication()).injector().notificationPlaceHolderManager()
                    .getNotificationDescription(805, 602, template.notificationDescription.toString(), "s-2");
            assertEquals("Last time you slept well. The team of Sleep and daily life asks again.", text);
        } finally {
            StoredStudies.stopTaskManager();
            server.stop();
        }
    }
}
