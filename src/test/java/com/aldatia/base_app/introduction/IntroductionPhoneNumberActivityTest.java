package com.aldatia.base_app.introduction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Notification medium choice in the introduction (job A5, flavour 805): picking e-mail and tapping
 * "next" stores the choice before the request to the study server is sent, and "next" is off while
 * that request runs.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroductionPhoneNumberActivityTest {

    @Test
    public void emailChoiceIsStoredBeforeTheUpload() {
        // The study server is this machine (nothing listens on the discard port), not the example host.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_host", "http://localhost:9/").commit();
        IntroductionPhoneNumberActivity activity = Robolectric.buildActivity(IntroductionPhoneNumberActivity.class)
                .setup().get();

        activity.findViewById(R.id.notify_via_email).performClick();
        assertTrue(activity.findViewById(R.id.next).isEnabled());
        activity.findViewById(R.id.next).performClick();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("email_notif_selected", false));
        assertFalse(activity.findViewById(R.id.next).isEnabled());
    }
}
