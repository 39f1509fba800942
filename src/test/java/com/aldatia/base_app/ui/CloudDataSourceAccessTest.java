package com.aldatia.base_app.ui;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.CloudBasedPermissionWebClient;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.google.android.material.tabs.TabLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Participants;
import standin.StandInServer;

/**
 * Cloud data source: the data sources tab lists the study's streams; its grant button posts the consent
 * request in the tab's web view, the page the study server (stand-in) serves is allowed, the app reads the status
 * back (api/study/user/cds/access/status/) and offers revoke, which withdraws the access on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDataSourceAccessTest {

    private StandInServer server;

    @After
    public void stop() {
        StoredStudies.stopTaskManager();
        server.stop();
    }

    private static boolean granted() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("has_access_stream_101", false);
    }

    /** The grant or revoke button the list shows, that of the cloud data source's category. */
    private static Button cloudButton(HomeActivity home) {
        ViewGroup sources = home.findViewById(R.id.contentContainer);
        for (int i = 0; sources != null && i < sources.getChildCount(); i++) {
            View button = sources.getChildAt(i).findViewById(R.id.grant_access);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                return (Button) button;
            }
        }
        return null;
    }

    @Test
    public void grantThroughTheWebPageThenRevoke() throws Exception {
        server = StoredStudies.signedIn("ana@example.org");
        Participants.register(server, "ana@example.org", 3);
        HomeActivity home = StoredStudies.openStudy(805);
        await(() -> home.findViewById(R.id.tab_layout) != null && ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount() > 1);
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> cloudButton(home) != null);
        Button grant = cloudButton(home);
        assertEquals(home.getString(R.string.study_datasources_grant_access).toUpperCase(), grant.getText().toString());

        // The web view posts the consent request (the host's part: the test posts what the app posts) and the
        // participant allows it in the page.
        grant.performClick();
        WebView web = home.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getWebViewClient() instanceof CloudBasedPermissionWebClient);
        String page = StudyStandIn.request(server, "POST", "api/study/user/cds/access/request/", null,
                "data_source=101&username=ana%40example.org&api_key=" + UserManager.Companion.getInstance().getUserInfo().getApiKey());
        Matcher allow = Pattern.compile("id=\"allow\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, allow.find());
        HttpURLConnection consent = (HttpURLConnection) new URL(server.baseUrl() + allow.group(1).substring(1).replace("&amp;", "&")).openConnection();
        consent.setInstanceFollowRedirects(false);
        String marker = consent.getHeaderField("Location");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + marker.substring(1));
        await(() -> granted() && cloudButton(home) != null && cloudButton(home).getText().toString()
                .equals(home.getString(R.string.study_datasources_revoke_access).toUpperCase()));
        assertTrue(granted());

        // Revoke; the status is read again after the app's pause.
        cloudButton(home).performClick();
        await(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        for (int i = 0; i < 50 && granted(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        assertTrue(!granted());
    }
}
