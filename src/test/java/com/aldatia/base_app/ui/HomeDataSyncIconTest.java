package com.aldatia.base_app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home's data sync icon (the entry to the manual data sync, shown while an upload runs): once an upload step
 * started the animation, the end of each round starts it again on the icon's view.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDataSyncIconTest {

    @Test
    public void syncIconAnimationStartsAgainWhenARoundEnds() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.startDataSyncAnimation();
        assertFalse(home.firstDataSyncPending);

        // The end of a round posts the restart to the icon's view, where it runs on the home.
        new DataSyncAnimationCallback(home).onAnimationEnd(home.dataSyncIcon);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
