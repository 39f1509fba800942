package im.vector.app;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.features.chat.authorization.ui.ChatAuthorizationViewModel;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.session.Session;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import im.vector.app.core.di.ActiveSessionHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.MatrixInstance;
import standin.ChatAccounts;
import standin.StandInServer;

/**
 * Setup shared by the chat job tests: a participant signed in to the study app, whose chat account the
 * app logs in to as the study home does (ChatAuthorizationViewModel), against the stand-in.
 */
public final class ChatSessions {

    /** The sessions a test signed in besides the app's, signed out after it. */
    private static final List<Session> OTHER_SESSIONS = new ArrayList<>();

    private ChatSessions() {
    }

    /** Points the app at the stand-in and signs in a new participant of the study app; returns its chat user id. */
    public static String signInParticipant(StandInServer server, String username) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", server.baseUrl()).commit();
        UserInfoResponse user = ChatAccounts.participant(server, username);
        UserManager.Companion.getInstance().setUserInfo(user);
        return "@u" + user.getUserId() + ":localhost";
    }

    /** Signs in a new participant and logs the app in to its chat account; returns the session once it syncs. */
    public static Session loggedIn(StandInServer server, String username) throws InterruptedException {
        signInParticipant(server, username);
        new ChatAuthorizationViewModel().startLogin();
        ActiveSessionHolder holder = VectorApplication.getVectorApplication().getVectorComponent().activeSessionHolder();
        await(() -> holder.getSafeActiveSession() != null);
        return holder.getSafeActiveSession();
    }

    /**
     * The other side of a chat (e.g. the study team): a second chat account signed in through the SDK, as its own
     * client would, beside the app's session.
     */
    public static Session otherSession(StandInServer server, String username) throws InterruptedException {
        UserInfoResponse account = ChatAccounts.participant(server, username);
        Session session = login(server, "u" + account.getUserId(), account.getMatrixPassword(), "Team");
        OTHER_SESSIONS.add(session);
        return session;
    }

    /** Logs [user] in with [password] through the SDK's authentication service, as a client of its own does, on a new device named [device]. */
    public static Session login(StandInServer server, String user, String password, String device) throws InterruptedException {
        AuthenticationService auth = MatrixInstance.Initializer.getInstance(RuntimeEnvironment.getApplication()).authenticationService;
        HomeServerConnectionConfig config = new HomeServerConnectionConfig.Builder().withHomeServerUri(server.baseUrl()).build();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> auth.getLoginFlowResult(config, continuation));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> auth.getLoginWizard().lookup(user, password, device, continuation));
    }

    /** Opens the chat home of the logged-in app and taps its views [ids] in turn; the [screen] the last tap started. */
    public static <T extends Activity> T openFromChatHome(Class<T> screen, int... ids) throws InterruptedException {
        Activity home = Robolectric.buildActivity(im.vector.app.features.home.HomeActivity.class).setup().get();
        for (int id : ids) {
            await(() -> home.findViewById(id) != null);
            home.findViewById(id).performClick();
        }
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Signs the chat sessions out locally (their stored credentials go), so the next test starts without one. */
    public static void signOut() throws InterruptedException {
        ActiveSessionHolder holder = VectorApplication.getVectorApplication().getVectorComponent().activeSessionHolder();
        Session active = holder.getSafeActiveSession();
        if (active != null) {
            OTHER_SESSIONS.add(active);
            holder.clearActiveSession();
        }
        for (Session session : OTHER_SESSIONS) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> session.signOut(false, continuation));
        }
        OTHER_SESSIONS.clear();
        UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
    }
}
