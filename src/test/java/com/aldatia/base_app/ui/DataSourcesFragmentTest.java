package com.aldatia.base_app.ui;

import static com.aldatia.base_app.StoredStudies.await;
import static com.aldatia.base_app.StoredStudies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.task.TaskManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.StudyContract;
import unnamed.StudyStreamsContract;

/**
 * Data sources: a study stored on the device with three streams in two categories; on the
 * study's page the data sources tab lists each category once, with its own streams under it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSourcesFragmentTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    private static void stream(Context context, int streamId, String label, int categoryId, String category) throws Exception {
        stream(context, streamId, label, categoryId, category, false);
    }

    private static void stream(Context context, int streamId, String label, int categoryId, String category, boolean cloudGranted) throws Exception {
        // The columns Stream.writeTo stores for a study's stream.
        ContentValues values = new ContentValues();
        values.put("stream_id", streamId);
        values.put("study_id", 31);
        values.put("label", text(label));
        values.put("desc", text(label + " readings"));
        values.put("icon", "fa-circle");
        values.put("mandatory", 1);
        values.put("is_cloud_based", cloudGranted ? 1 : 0);
        values.put("is_access_granted", cloudGranted ? 1 : 0);
        values.put("category_id", categoryId);
        values.put("category_label", category);
        values.put("category_desc", category + " of the phone");
        values.put("category_icon", "fa-question-circle");
        assertNotNull(context.getContentResolver().insert(StudyStreamsContract.CONTENT_URI, values));
    }

    /** Stores the study (its streams are stored by the caller first) and opens its data sources tab. */
    private static HomeActivity openDataSourcesTab(Context context) throws Exception {
        long now = System.currentTimeMillis();
        ContentValues study = StoredStudies.studyValues(31, "Sleep study", "Sleep lab",
                now - 86_400_000L, now + 3 * 86_400_000L);
        study.put("desc", text("How do you sleep?"));
        assertNotNull(context.getContentResolver().insert(StudyContract.CONTENT_URI, study));

        HomeActivity home = StoredStudies.openStudy(31);
        assertNotNull(TaskManager.getInstance().findStudy(31));
        await(() -> home.findViewById(R.id.tab_layout) != null
                && ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount() > 1);
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> home.findViewById(R.id.contentContainer) != null
                && ((ViewGroup) home.findViewById(R.id.contentContainer)).getChildCount() > 0);

        return home;
    }

    @Test
    public void dataSourcesTabListsTheStoredStreamsByCategory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        stream(context, 1, "Accelerometer", 1, "Motion");
        stream(context, 3, "Gyroscope", 1, "Motion");
        stream(context, 5, "Light", 2, "Environment");
        HomeActivity home = openDataSourcesTab(context);

        // Category title -> the stream titles listed under it.
        Map<String, List<String>> shown = new TreeMap<>();
        List<String> current = null;
        ViewGroup sources = home.findViewById(R.id.contentContainer);
        for (int i = 0; i < sources.getChildCount(); i++) {
            View child = sources.getChildAt(i);
            TextView category = child.findViewById(R.id.ds_category_title);
            TextView source = child.findViewById(R.id.data_source_title);
            if (category != null) {
                current = new ArrayList<>();
                shown.put(category.getText().toString(), current);
            } else if (source != null) {
                current.add(source.getText().toString());
            }
        }
        Map<String, List<String>> expected = new TreeMap<>();
        expected.put("Motion", Arrays.asList("Accelerometer", "Gyroscope"));
        expected.put("Environment", Arrays.asList("Light"));
        assertEquals(expected, shown);
    }

    /** Grant on a source of the default category opens the access request page in the browser, the source as its query. */
    @Test
    public void grantOfADefaultCategorySourceOpensTheRequestPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        StudyStandIn.online(context);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, web);
        stream(context, 8, "Steps", 7, "Fitness", true);
        HomeActivity home = openDataSourcesTab(context);

        home.findViewById(R.id.grant_access).performClick();
        String page = shadowOf(home).getNextStartedActivity().getDataString();
        assertTrue(page, page.startsWith("http://localhost:9/api/study/user/cds/access/request/?") && page.contains("data_source=8"));
    }

    /**
     * A cloud source with access shows "revoke"; pressing it sends the revoke request, and with the
     * server unreachable the list comes back with the error message.
     */
    @Test
    public void revokeOfACloudSourceIsSentAndItsFailureShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        StudyStandIn.online(context);
        stream(context, 7, "Steps", 3, "Fitness", true);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("has_access_stream_7", true).commit();
        HomeActivity home = openDataSourcesTab(context);

        TextView grant = home.findViewById(R.id.grant_access);
        assertEquals(home.getString(R.string.study_datasources_revoke_access).toUpperCase(), grant.getText().toString());
        grant.performClick();
        assertEquals(View.GONE, home.findViewById(R.id.contentContainer).getVisibility());

        String failed = home.getString(R.string.generic_error_msg);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.contentContainer).getVisibility());
    }
}
