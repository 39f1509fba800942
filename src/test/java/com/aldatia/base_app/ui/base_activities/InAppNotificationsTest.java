package com.aldatia.base_app.ui.base_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.ListenerService;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.InAppNotificationManager;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;
import com.aldatia.base_app.ui.setting.SettingsActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * In-app server notifications: for a signed-in user every push with
 * action 900 is kept until a study screen starts; that screen then shows one dialog per push and
 * forgets them.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppNotificationsTest {

    private ListenerService service;

    @Before
    public void signIn() throws ReflectiveOperationException {
        // A new process has neither the managers' old preferences nor the in-app receivers of
        // screens that earlier tests left started.
        InAppNotificationManager.instance = null;
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        UserInfoResponse user = new UserInfoResponse();
        user.setUserId(42);
        user.setApiKey("key");
        UserManager.Companion.getInstance().setUserInfo(user);
        service = Robolectric.buildService(ListenerService.class).create().get();
    }

    @After
    public void signOut() {
        UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
    }

    @Test
    public void pushesKeptUntilAScreenStartsShowOneDialogEach() {
        push("Reminder", "Please answer today's survey.");
        push("Study update", "The study ends on Friday.");

        assertEquals(2, dialogsShownBy(Robolectric.buildActivity(SettingsActivity.class).setup().get()));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .contains("sp_should_show_in_app_notification"));
    }

    @Test
    public void aPushWithAnEmptyDescriptionIsShownWithTheOthers() {
        push("Reminder", "Please answer today's survey.");
        push("Study update", "");

        assertEquals(2, dialogsShownBy(Robolectric.buildActivity(SettingsActivity.class).setup().get()));
    }

    private void push(String title, String description) {
        service.onMessageReceived(new RemoteMessage.Builder("server@fcm.example")
                .addData("action", "900").addData("title", title).addData("desc", description).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int dialogsShownBy(SettingsActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> dialogs = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AldatiaDialogFragment && "in_app_notification".equals(fragment.getTag())) {
                dialogs.add(fragment);
            }
        }
        return dialogs.size();
    }
}
