package com.aldatia.base_app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.study.about.AboutStudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings: the main settings list shows the "upload via Wi-Fi only" switch, and a tap
 * on its row stores the choice in the default preferences, which the uploader reads. While the
 * user has not chosen, the study's default applies: opening the settings must not replace it. In
 * a custom-study build (the default study 805) the "about study" row opens the study's About page in
 * place of the list; the "upload settings" row opens the upload switches.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void wifiOnlySwitchStoresItsPreference() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SettingsActivity.Companion.isUploadViaWifiOnly(preferences));

        click(activity, "pref_upload_via_wifi_only");

        assertTrue(preferences.getBoolean("pref_upload_via_wifi_only", false));
    }

    @Test
    public void openingSettingsKeepsTheStudysWifiOnlyDefault() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putBoolean("pref_default_upload_via_wifi_only", true).commit();

        Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SettingsActivity.Companion.isUploadViaWifiOnly(preferences));
    }

    @Test
    public void aboutStudyRowOpensTheAboutPage() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        click(activity, "about_study");

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        assertTrue(String.valueOf(shown), shown instanceof AboutStudyFragment);
    }

    /**
     * From the study home's settings button, the "upload settings" row opens the upload switches under
     * their title; "upload only while charging" is stored for the uploader.
     */
    @Test
    public void uploadSettingsRowOpensTheUploadSwitches() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.settings_button).performClick();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        click(activity, "data_upload");
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        assertTrue(String.valueOf(shown), shown instanceof SettingsDataUploadFragment);
        assertEquals(activity.getString(R.string.upload_settings),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
        click(activity, "pref_upload_when_plugged");

        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_upload_when_plugged", false));
    }

    /** Taps the row of the preference under that key in the settings screen shown. */
    private static void click(SettingsActivity activity, String key) {
        RecyclerView list = ((PreferenceFragmentCompat) activity.getSupportFragmentManager()
                .findFragmentById(R.id.settings)).getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
