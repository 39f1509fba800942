package com.aldatia.base_app.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Introduction pages (flavour 805): "next" through every page ends on the notification
 * medium screen; the introduction is not yet marked as shown.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {

    @Test
    public void lastPageOpensTheNotificationMediumScreen() {
        Application application = RuntimeEnvironment.getApplication();
        // The location page asks for the permission unless it is granted.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class).setup().get();

        Intent next = null;
        for (int page = 0; page < 10 && next == null; page++) {
            activity.findViewById(R.id.next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals(IntroductionPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(application).contains("is_introduction_shown"));
    }
}
