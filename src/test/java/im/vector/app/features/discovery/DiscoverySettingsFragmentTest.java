package im.vector.app.features.discovery;

import static com.aldatia.base_app.StoredStudies.await;
import static im.vector.app.features.settings.GeneralSettings.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldatia.base_app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import im.vector.app.features.settings.GeneralSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.ChatSignIn;

/**
 * Chat settings, discovery (job B: identity server): the stand-in's identity server is set (it answers for
 * the user with a token of its own, which it gives for an OpenID token of the homeserver) and stored in the
 * account data, then disconnected; a url without a host is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverySettingsFragmentTest {

    private ChatSignIn chat;

    @Before
    public void signIn() throws Exception {
        chat = new ChatSignIn("ben");
    }

    @After
    public void stop() throws Exception {
        chat.stop();
    }

    @Test
    public void identityServerIsSetThenDisconnected() throws Exception {
        Fragment discovery = GeneralSettings.open(DiscoverySettingsFragment.class);
        View screen = discovery.requireView();
        await(() -> find(screen, screen.getContext().getString(R.string.settings_identity_server_none)) != null);

        find(screen, screen.getContext().getString(R.string.discovery_change_identity_server)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View change = discovery.getParentFragmentManager().findFragmentById(R.id.vector_settings_page).requireView();
        ((EditText) change.findViewById(R.id.identityServerSetUrl)).setText("https://");
        change.findViewById(R.id.identityServerSetSubmit).performClick();
        await(() -> change.findViewById(R.id.identityServerSetError).getVisibility() == View.VISIBLE);
        assertEquals(screen.getContext().getString(R.string.identity_server_error_invalid_url),
                ((TextView) change.findViewById(R.id.identityServerSetError)).getText().toString());
        assertFalse(chat.request("GET", "_matrix/client/r0/user/" + chat.session.getMyUserId() + "/account_data/m.identity_server", null).has("base_url"));

        String url = chat.server.baseUrl().substring(0, chat.server.baseUrl().length() - 1);
        ((EditText) change.findViewById(R.id.identityServerSetUrl)).setText(url);
        change.findViewById(R.id.identityServerSetSubmit).performClick();
        await(() -> discovery.isResumed() && find(discovery.requireView(), url) != null);
        assertNotNull(find(discovery.requireView(), url));
        assertEquals(url, chat.request("GET", "_matrix/client/r0/user/" + chat.session.getMyUserId() + "/account_data/m.identity_server", null)
                .get("base_url").getAsString());

        find(discovery.requireView(), screen.getContext().getString(R.string.discovery_disconnect_identity_server)).performClick();
        await(() -> find(discovery.requireView(), screen.getContext().getString(R.string.settings_identity_server_none)) != null);
        assertNotNull(find(discovery.requireView(), screen.getContext().getString(R.string.settings_identity_server_none)));
        assertFalse(chat.request("GET", "_matrix/client/r0/user/" + chat.session.getMyUserId() + "/account_data/m.identity_server", null).has("base_url"));
    }

    /** The identity server, which knows nothing of the homeserver's access tokens, is set with a token of its own. */
    @Test
    public void identityServerIsSetWithATokenOfItsOwn() throws Exception {
        String url = chat.server.baseUrl().substring(0, chat.server.baseUrl().length() - 1);
        assertEquals("M_UNKNOWN_TOKEN", chat.request("GET", "_matrix/identity/v2/account", null).get("errcode").getAsString());

        assertEquals(url, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> chat.session.identityService().setNewIdentityServer(url, continuation)));
        assertEquals(url, chat.session.identityService().getCurrentIdentityServerUrl());
    }
}
