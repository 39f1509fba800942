package com.aldatia.base_app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.tools.FileUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.StandInServer;

/**
 * Manual data sync: opening the screen starts an upload; a data file the streams left for upload
 * reaches the study server (stand-in, api/study/user/upload/), leaves the device, the upload time is stored and
 * the screen says the sync is done.
 * Without a connection the upload ends at once; the screen then says it is offline, offers the "online now"
 * choices and a retry, and no upload time is stored. With uploads set to Wi-Fi only and no Wi-Fi, the screen offers
 * its Wi-Fi choices instead; "use data plan" then sends the file.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncActivityTest {

    @Test
    public void pendingDataFileReachesTheServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            File pending = new File(FileUtils.getUploadReadyDirectory(context), "data_1700000000000.dat");
            Files.write(pending.toPath(), new byte[]{1, 2, 3});

            DataSyncActivity activity = Robolectric.buildActivity(DataSyncActivity.class).setup().get();
            StoredStudies.await(() -> PreferenceManager.getDefaultSharedPreferences(context).contains("dss_last_upload_time"));
            // The screen says the sync is done and offers no retry.
            StoredStudies.await(() -> activity.findViewById(R.id.progress_done_text).isShown());
            assertTrue(activity.findViewById(R.id.progress_done_text).isShown());
            assertEquals(View.GONE, activity.findViewById(R.id.retry_upload).getVisibility());

            assertEquals(List.of("data_1700000000000.dat"), server.study.studies.uploads.filesOf("ana@example.org"));
            assertFalse(pending.exists());
            assertTrue(PreferenceManager.getDefaultSharedPreferences(context).contains("dss_last_upload_time"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void wifiOnlyWithoutWifiOffersChoicesAndDataPlanSends() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_upload_via_wifi_only", true).commit();
            shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                            true, NetworkInfo.State.DISCONNECTED));
            Files.write(new File(FileUtils.getUploadReadyDirectory(context), "data_1700000000001.dat").toPath(), new byte[]{4, 5});

            DataSyncActivity activity = Robolectric.buildActivity(DataSyncActivity.class).setup().get();
            StoredStudies.await(() -> activity.findViewById(R.id.no_wiFi_container).isShown());
            assertTrue(activity.findViewById(R.id.no_wiFi_container).isShown());
            assertEquals(activity.getString(R.string.data_sync_status_no_wifi),
                    ((TextView) activity.findViewById(R.id.current_status)).getText().toString());
            assertTrue(server.study.studies.uploads.filesOf("ana@example.org").isEmpty());

            activity.findViewById(R.id.use_data_plan).performClick();
            StoredStudies.await(() -> !server.study.studies.uploads.filesOf("ana@example.org").isEmpty());
            assertEquals(List.of("data_1700000000001.dat"), server.study.studies.uploads.filesOf("ana@example.org"));
        } finally {
            server.stop();
        }
    }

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
