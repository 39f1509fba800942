/*
 * A troubleshooting test whose title is the Play Services string passed to the TroubleshootTest
 * constructor. perform checks nothing itself: it clears any quick fix, sets the success
 * description from the StringProvider and marks the status SUCCESS.
 */
package im.vector.app.gplay.features.settings.troubleshoot;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.troubleshoot.TroubleshootTest;

public final class TestPlayServices extends TroubleshootTest {
    private final AppCompatActivity context;
    private final StringProvider stringProvider;

    public TestPlayServices(AppCompatActivity context, StringProvider stringProvider) {
        super(R.string.settings_troubleshoot_test_play_services_title);
        this.context = context;
        this.stringProvider = stringProvider;
    }

    @Override
    public void perform(ActivityResultLauncher<Intent> activityResultLauncher) {
        // Clearing the quick fix first stops a fix set on this test earlier from showing beside
        // the success result.
        setQuickFix(null);
        setDescription(stringProvider.getString(R.string.settings_troubleshoot_test_play_services_success));
        setStatus(TestStatus.SUCCESS);
    }
}
