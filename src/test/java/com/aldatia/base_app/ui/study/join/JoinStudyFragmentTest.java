package com.aldatia.base_app.ui.study.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.study.StudyModel;
import com.aldatia.base_app.ui.study.register.RegisterStudyActivity;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Join a study by code: the home screen's "+" opens the join screen; the study server (stand-in) answers
 * the code with its study, which the register screen opens with, eligibility survey included. A wrong code, or no
 * network, is refused with the app's message, no registration screen opens, and the code field is usable again.
 * The register screen's result 1 (registered) closes the join screen's host only when that host isn't the home.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinStudyFragmentTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void codeEnteredOfflineShowsNoInternet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.join_study_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText code = home.findViewById(R.id.regCode);
        code.setText("1200");
        home.findViewById(R.id.joinStudy).performClick();
        String noInternet = home.getString(R.string.error_no_internet);
        await(() -> noInternet.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            assertTrue(!RegisterStudyActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(code.isEnabled());
        assertTrue(home.findViewById(R.id.joinStudy).isEnabled());
    }

    /** A code with letters is no study number: it is refused with the app's message, not sent. */
    @Test
    public void codeWithLettersShowsRegistrationError() throws Exception {
        HomeActivity home = enterCode("A12");
        String failed = home.getString(R.string.study_registration_error_failed);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.findViewById(R.id.regCode).isEnabled());
    }

    /** Enters the code on the join screen that a new home screen's "+" opens. */
    private static HomeActivity enterCode(String registrationCode) {
        return enterCode(Robolectric.buildActivity(HomeActivity.class).setup().get(), registrationCode);
    }

    /** Enters the code on the join screen that [home]'s "+" opens and asks for its study. */
    public static HomeActivity enterCode(HomeActivity home, String registrationCode) {
        home.findViewById(R.id.join_study_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) home.findViewById(R.id.regCode)).setText(registrationCode);
        home.findViewById(R.id.joinStudy).performClick();
        return home;
    }

    @Test
    public void studyOfTheCodeOpensTheRegisterScreenWhoseResultKeepsTheHome() throws Exception {
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            HomeActivity home = enterCode("512");
            await(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(RegisterStudyActivity.class.getName(), next.getComponent().getClassName());
            StudyModel study = next.getParcelableExtra("ET:args");
            assertEquals(805, study.id);
            assertEquals("Sleep and daily life", study.name);
            assertEquals("Sleep lab", study.organization);
            assertEquals(601, new JSONObject(study.eligibilitySurveyJsonContent).getInt("id"));

            shadowOf(home).receiveResult(next, 1, null);
            assertFalse(home.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void wrongCodeShowsLookupError() throws Exception {
        StandInServer server = StoredStudies.signedIn("ben@example.org");
        try {
            HomeActivity home = enterCode("999");
            String failed = home.getString(R.string.study_lookup_error_failed);
            await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(failed, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
            assertTrue(home.findViewById(R.id.regCode).isEnabled());
        } finally {
            server.stop();
        }
    }
}
