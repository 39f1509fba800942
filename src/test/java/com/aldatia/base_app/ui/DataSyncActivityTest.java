package com.aldatia.base_app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Manual data sync (job A20) without a connection: opening the screen starts an upload, which ends
 * at once; the screen then says it is offline, offers the "online now" choices and a retry, and no
 * upload time is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncActivityTest {

    @Test
    public void offlineSyncShowsNoInternetAndRetry() throws InterruptedException {
        DataSyncActivity activity = Robolectric.buildActivity(DataSyncActivity.class).setup().get();
        View noInternet = activity.findViewById(R.id.no_internet_container);
        // The upload runs on the IO dispatcher and reports back through the main looper.
        for (int i = 0; i < 200 && !noInternet.isShown(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(noInternet.isShown());
        assertEquals(activity.getString(R.string.data_sync_status_offline),
                ((TextView) activity.findViewById(R.id.current_status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retry_upload).getVisibility());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .contains("dss_last_upload_time"));
    }
}
