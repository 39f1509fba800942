package standin;

import static com.aldatia.base_app.StoredStudies.await;

import android.content.Context;

import androidx.preference.PreferenceManager;
import androidx.startup.AppInitializer;

import com.aldatia.base_app.features.chat.authorization.ui.ChatAuthorizationViewModel;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;

import org.gallarel.android.sdk.api.session.Session;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import im.vector.app.VectorApplication;
import im.vector.app.core.di.ActiveSessionHolder;
import unnamed.Layouts;

/**
 * A study user of the stand-in signed in to the chat as the study home's chat entry does it
 * (ChatAuthorizationViewModel.startLogin, account u<id> with the user's matrix password), and what the
 * stand-in printed on its log meanwhile.
 */
public final class ChatSignIn {

    public final StandInServer server;
    public final Session session;
    /** The chat account's password, for the screens that ask for it again. */
    public final String password;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final PrintStream out = System.out;

    public ChatSignIn(String username) throws Exception {
        server = StandInServer.start(0);
        // The app reads pref_host through the context its start-up stored, once per process.
        for (Context context : new Context[] {RuntimeEnvironment.getApplication(), Layouts.appContext}) {
            if (context != null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", server.baseUrl()).commit();
            }
        }
        StudyServer.User user = server.study.createUser(username, "study-" + username);
        password = user.matrixPassword;
        UserInfoResponse info = new UserInfoResponse();
        info.setUserId(user.id);
        info.setUsername(username);
        info.setApiKey(user.apiKey);
        info.setMatrixPassword(user.matrixPassword);
        UserManager.Companion.getInstance().setUserInfo(info);
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                log.write(b);
            }
        }, true));

        ActiveSessionHolder holder = ((VectorApplication) RuntimeEnvironment.getApplication()).injector().activeSessionHolder();
        new ChatAuthorizationViewModel().startLogin();
        await(holder::hasActiveSession);
        session = holder.getActiveSession();
    }

    /** The first group of the last match of [regex] on the stand-in's log, or null. */
    public String lastLogged(String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(log.toString());
        String found = null;
        while (matcher.find()) {
            found = matcher.group(1);
        }
        return found;
    }

    /** Sends a request to the stand-in's homeserver with the session's access token; the answer's JSON. */
    public JsonObject request(String method, String path, String body) throws IOException {
        return request(session.getSessionParams().getCredentials().accessToken, method, path, body);
    }

    /** Sends a request to the stand-in's homeserver with [accessToken]; the answer's JSON. */
    public JsonObject request(String accessToken, String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Signs the chat out as the study app does (the SDK keeps one session per user id in the process). */
    /** Another study user's chat account, signed in on the homeserver's login path; its access token. */
    public String otherAccount(String username) throws IOException {
        StudyServer.User user = server.study.createUser(username, "study-" + username);
        return request("POST", "_matrix/client/r0/login", "{\"type\": \"m.login.password\", \"identifier\": {\"type\": \"m.id.user\", \"user\": \"u"
                + user.id + "\"}, \"password\": \"" + user.matrixPassword + "\"}").get("access_token").getAsString();
    }

    /** The membership the stand-in gives [userId] in room [roomId], or null. */
    public String membership(String roomId, String userId) {
        synchronized (server.chat) {
            HomeserverRooms.Room room = server.chat.rooms.rooms.get(roomId);
            return room == null ? null : room.membership(userId);
        }
    }

    public void stop() throws InterruptedException {
        ActiveSessionHolder holder = ((VectorApplication) RuntimeEnvironment.getApplication()).injector().activeSessionHolder();
        new ChatAuthorizationViewModel().startLogout(false);
        await(() -> !holder.hasActiveSession());
        server.stop();
        System.setOut(out);
        UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
        // A device has one application per process; the test host makes one a test, so the next one runs
        // the start-up chain (androidx.startup keeps what it ran in a static) for itself again.
        try {
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
