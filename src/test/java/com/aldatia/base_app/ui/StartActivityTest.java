package com.aldatia.base_app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.ui.account.login.LoginActivity;

import java.time.Duration;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The launcher on a first start: the application from the manifest, then StartActivity driven to
 * resumed. With no study id stored (no deep link, no install referrer) it shows the login and
 * signup buttons, and the login button opens the sign-in screen in its place. A deep link /study/<id> shows the
 * study-branded landing from the study server (api/study/info/basic/); an unknown study, or a link without a
 * study number, keeps the plain start screen. The install referrer's study_id, handed over by the Play
 * Store's referrer service, shows the same landing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void firstStartShowsLoginAndSignupAndLoginOpensLoginActivity() {
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("install_referrer_study_id", -1));

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A build for a custom study (the default, 805) asks for no install referrer: with no study id
        // stored the screen shows the login buttons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        View login = activity.findViewById(R.id.login_1);
        View signup = activity.findViewById(R.id.signup_1);
        assertTrue(login.isShown());
        assertTrue(signup.isShown());

        login.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The start screen is not left underneath the login screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void studyDeepLinkShowsTheStudysLandingAndAnUnknownStudyThePlainStart() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            walkingStudy(server);
            assertLanding(start(server, 7001));

            StartActivity unknown = start(server, 7999);
            StoredStudies.await(() -> unknown.findViewById(R.id.login_1).isShown());
            assertTrue(unknown.findViewById(R.id.signup_1).isShown());
        } finally {
            StudyStandIn.stop(server);
        }
    }

    @Test
    public void studyLinkWithoutANumberShowsThePlainStart() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://research-platform.example/study/walking"))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.findViewById(R.id.login_1).isShown());
        assertTrue(activity.findViewById(R.id.signup_1).isShown());
    }

    @Test
    public void installReferrerStudyIdShowsTheStudysLanding() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            walkingStudy(server);
            // A build without a custom study asks for the referrer (the login code "s 0").
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putInt("pref_custom_study_id", 0).commit();
            // The host's Play Store: its install referrer service, bound by the library, hands over the
            // referrer the app was installed with.
            Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(new ComponentName(
                    "com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
            ServiceInfo service = new ServiceInfo();
            service.packageName = bind.getComponent().getPackageName();
            service.name = bind.getComponent().getClassName();
            PackageInfo store = new PackageInfo();
            store.packageName = service.packageName;
            store.versionCode = 80837300;
            store.services = new ServiceInfo[] {service};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                    new IGetInstallReferrerService.Stub() {
                        {
                            attachInterface(this, IGetInstallReferrerService.class.getName());
                        }

                        @Override
                        public Bundle c(Bundle request) {
                            Bundle details = new Bundle();
                            details.putString("install_referrer", "utm_source=poster&study_id=7001");
                            return details;
                        }
                    });

            assertLanding(Robolectric.buildActivity(StartActivity.class).setup().get());
        } finally {
            StudyStandIn.stop(server);
        }
    }

    /** A study of the stand-in's data, as the data file describes one. */
    private static void walkingStudy(StandInServer server) {
        JsonArray studies = server.data.has("studies") ? server.data.getAsJsonArray("studies") : new JsonArray();
        studies.add(JsonParser.parseString("{\"id\": 7001, \"name\": \"Walking study\", \"org_name\": \"Gait lab\", \"app_bg\": \"\"}"));
        server.data.add("studies", studies);
    }

    private static void assertLanding(StartActivity landing) throws InterruptedException {
        StoredStudies.await(() -> landing.findViewById(R.id.study_info_container).isShown());
        assertEquals("Walking study", ((TextView) landing.findViewById(R.id.studyName)).getText().toString());
        assertEquals("Gait lab", ((TextView) landing.findViewById(R.id.consumerName)).getText().toString());
    }

    private static StartActivity start(StandInServer server, int studyId) {
        return Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl() + "study/" + studyId))).setup().get();
    }
}
