package standin;


import com.aldatia.base_app.server_comm.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.gallarel.android.sdk.api.session.Session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import im.vector.app.ChatSessions;

/**
 * A stand-in of its own with a study user signed in to the chat (ChatSessions.loggedIn: the study home's
 * ChatAuthorizationViewModel, account u<id> with the user's matrix password), what the stand-in printed on its
 * log meanwhile, and requests to its homeserver.
 */
public final class ChatSignIn {

    public final StandInServer server;
    public final Session session;
    /** The chat account's password, for the screens that ask for it again. */
    public final String password;
    /** The user id of the last [otherAccount]. */
    public String otherUserId;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final PrintStream out = System.out;

    public ChatSignIn(String username) throws Exception {
        server = StandInServer.start(0);
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                log.write(b);
            }
        }, true));
        session = ChatSessions.loggedIn(server, username);
        password = UserManager.Companion.getInstance().getUserInfo().getMatrixPassword();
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

    /** Signs the chat out (ChatSessions.signOut) and stops the stand-in. */
    public void stop() throws InterruptedException {
        ChatSessions.signOut();
        server.stop();
        System.setOut(out);
    }

    /** Another study user's chat account, signed in on the homeserver's login path; its access token. */
    public String otherAccount(String username) throws IOException {
        StudyServer.User user = server.study.createUser(username, "study-" + username);
        otherUserId = server.chat.userId("u" + user.id);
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
}
