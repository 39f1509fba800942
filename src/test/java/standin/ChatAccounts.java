package standin;

import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.io.output.TeeOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * For the chat job tests: a participant of the stand-in study server with the chat account its sign-up makes,
 * and the study team's chat client (the team's account from the study data file) talking to the stand-in
 * homeserver as a chat client would; what the homeserver holds of a room, for the tests to check.
 */
public final class ChatAccounts {

    private ChatAccounts() {
    }

    /** Creates the participant; the user as the study server's user info hands it to the app. */
    public static UserInfoResponse participant(StandInServer server, String username) {
        StudyServer.User user = server.study.createUser(username, "secret-" + username);
        UserInfoResponse info = new UserInfoResponse();
        info.setUserId(user.id);
        info.setUsername(username);
        info.setApiKey(user.apiKey);
        info.setMatrixPassword(user.matrixPassword);
        return info;
    }

    /**
     * Creates a participant whose chat account has {@code phoneNumber} (international form), added as a client adds
     * one: the homeserver texts a code (printed on its log), the code goes back and the number is added with the
     * account's password. Returns the account's user id.
     */
    public static String withPhoneNumber(StandInServer server, String username, String phoneNumber) throws IOException {
        UserInfoResponse account = participant(server, username);
        String base = server.baseUrl() + "_matrix/client/r0/";
        JsonObject login = post(base + "login", null, "{\"type\": \"m.login.password\", \"identifier\": {\"type\": \"m.id.user\", \"user\": \"u"
                + account.getUserId() + "\"}, \"password\": \"" + account.getMatrixPassword() + "\"}");
        String token = login.get("access_token").getAsString();
        String secret = "\"client_secret\": \"phone-" + username + "\"";
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new TeeOutputStream(out, log), true));
        String sid;
        try {
            sid = post(base + "account/3pid/msisdn/requestToken", token, "{" + secret + ", \"country\": \"\", \"phone_number\": \""
                    + phoneNumber + "\", \"send_attempt\": 1}").get("sid").getAsString();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("your validation code is (\\d+)").matcher(log.toString());
        if (!code.find()) {
            throw new IOException("no code texted to " + phoneNumber);
        }
        post(base + "account/3pid/msisdn/submit_token", token, "{" + secret + ", \"sid\": \"" + sid + "\", \"token\": \"" + code.group(1) + "\"}");
        post(base + "account/3pid/add", token, "{" + secret + ", \"sid\": \"" + sid + "\", \"auth\": {\"type\": \"m.login.password\", \"password\": \""
                + account.getMatrixPassword() + "\"}}");
        return login.get("user_id").getAsString();
    }

    private static JsonObject post(String url, String token, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException("POST " + url + ": " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The study team signed in to the homeserver: its requests carry the access token of its login. */
    public static final class Team {
        private final String baseUrl;
        public final String userId;
        private final String accessToken;

        public Team(StandInServer server) throws IOException {
            baseUrl = server.baseUrl() + "_matrix/client/r0/";
            JsonObject account = server.data.getAsJsonObject("team_chat_account");
            JsonObject identifier = new JsonObject();
            identifier.addProperty("type", "m.id.user");
            identifier.addProperty("user", account.get("username").getAsString());
            JsonObject login = new JsonObject();
            login.addProperty("type", "m.login.password");
            login.add("identifier", identifier);
            login.add("password", account.get("password"));
            JsonObject answer = request("POST", "login", login, null);
            userId = answer.get("user_id").getAsString();
            accessToken = answer.get("access_token").getAsString();
        }

        /** A request of the client-server API (path after r0/) with the team's token; the answer's JSON. */
        public JsonObject call(String method, String path, JsonObject body) throws IOException {
            return request(method, path, body, accessToken);
        }

        private JsonObject request(String method, String path, JsonObject body, String token) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setRequestMethod(method);
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException(method + " " + path + ": " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
    }

    /** How many rooms the homeserver holds. */
    public static int roomCount(StandInServer server) {
        synchronized (server.chat) {
            return server.chat.rooms.rooms.size();
        }
    }

    /** The membership of {@code userId} in room {@code roomId} on the homeserver, or null. */
    public static String membership(StandInServer server, String roomId, String userId) {
        synchronized (server.chat) {
            HomeserverRooms.Room room = server.chat.rooms.rooms.get(roomId);
            return room == null ? null : room.membership(userId);
        }
    }

    /** The content of the room's state event of {@code type} and empty state key on the homeserver, or null. */
    public static JsonObject state(StandInServer server, String roomId, String type) {
        return state(server, roomId, type, "");
    }

    /** The content of the room's state event of {@code type} and {@code stateKey} on the homeserver, or null. */
    public static JsonObject state(StandInServer server, String roomId, String type, String stateKey) {
        synchronized (server.chat) {
            HomeserverRooms.Room room = server.chat.rooms.rooms.get(roomId);
            HomeserverRooms.Stored event = room == null ? null : room.state.get(type + "|" + stateKey);
            return event == null ? null : event.content();
        }
    }

    /** The user's account data of {@code type} on the homeserver, of room {@code roomId} (null: global), or null. */
    public static JsonObject accountData(StandInServer server, String userId, String roomId, String type) {
        return server.chat.getAccountData(userId, roomId, type);
    }

    /** The reports of events of room {@code roomId} the homeserver received, oldest first. */
    public static List<JsonObject> reports(StandInServer server, String roomId) {
        synchronized (server.chat) {
            HomeserverRooms.Room room = server.chat.rooms.rooms.get(roomId);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.reports);
        }
    }

    /** The bodies of the messages of room {@code roomId} on the homeserver, oldest first. */
    public static List<String> messages(StandInServer server, String roomId) {
        List<String> bodies = new ArrayList<>();
        synchronized (server.chat) {
            HomeserverRooms.Room room = server.chat.rooms.rooms.get(roomId);
            if (room != null) {
                for (HomeserverRooms.Stored event : room.timeline) {
                    if (event.json.get("type").getAsString().equals("m.room.message")) {
                        bodies.add(event.content().get("body").getAsString());
                    }
                }
            }
        }
        return bodies;
    }
}
