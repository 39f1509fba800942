/*
 * Part of the stand-in for the study server (see StandInServer): the study REST API under api/study/, written
 * from the app's callers (ApiService, the AsyncHttpClient and OkHttp requests, DataUploader, RepoService).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class StudyServer {

    /** A participant's account; info is the user's JSON as api/study/user/info/ answers it. */
    static final class User {
        final int id;
        final String apiKey;
        final String matrixPassword;
        String username;
        String password;
        final JsonObject info = new JsonObject();
        /** Server messages queued for the user, handed out once by api/study/user/recent_system_msgs/. */
        final List<JsonObject> messages = new ArrayList<>();
        String gcmToken;
        String resetToken;
        String emailCode;
        String emailCodeFor;
        String phoneCode;
        String phoneCodeFor;

        User(int id, String username, String password) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.apiKey = token();
            this.matrixPassword = token();
        }
    }

    static final SecureRandom RANDOM = new SecureRandom();

    final StandInServer server;
    final Map<Integer, User> users = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(1);
    /** What the server "sent" by e-mail or text, one line each, as printed on its log. */
    public final List<String> outbox = new CopyOnWriteArrayList<>();
    /** The study side: registrations, studies, surveys, uploads and cloud data access (StudyStudies). */
    public final StudyStudies studies = new StudyStudies(this);

    StudyServer(StandInServer server) {
        this.server = server;
    }

    static String token() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** Makes a user and the chat account u<id> with the user's matrix_password. */
    User createUser(String username, String password) {
        User user = new User(nextUserId.getAndIncrement(), username, password);
        users.put(user.id, user);
        server.chat.createAccount("u" + user.id, user.matrixPassword);
        return user;
    }

    User findByUsername(String username) {
        for (User user : users.values()) {
            if (user.username.equalsIgnoreCase(username)) {
                return user;
            }
        }
        return null;
    }

    /** "Sends" an e-mail or text message: printed on the log. */
    void send(String to, String text) {
        String line = "to " + to + ": " + text;
        outbox.add(line);
        System.out.println(line);
    }

    /** The last line sent to that address, or null. */
    public String lastSentTo(String to) {
        String last = null;
        for (String line : outbox) {
            if (line.startsWith("to " + to + ": ")) {
                last = line.substring(line.indexOf(": ") + 2);
            }
        }
        return last;
    }

    /** The study of the data file's "studies" array with that "id", or null. */
    JsonObject findStudy(int studyId) {
        JsonArray studies = server.data.has("studies") ? server.data.getAsJsonArray("studies") : new JsonArray();
        for (JsonElement study : studies) {
            if (study.isJsonObject() && studyId(study.getAsJsonObject()) == studyId) {
                return study.getAsJsonObject();
            }
        }
        return null;
    }

    int studyId(JsonObject study) {
        return study.has("id") ? study.get("id").getAsInt() : -1;
    }

    /** The user named by the "authorization: ApiKey <username>:<api_key>" header, or null. */
    User authenticate(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("authorization");
        if (header == null || !header.startsWith("ApiKey ")) {
            return null;
        }
        String[] parts = header.substring("ApiKey ".length()).split(":", 2);
        User user = parts.length == 2 ? findByUsername(parts[0]) : null;
        return user != null && user.apiKey.equals(parts[1]) ? user : null;
    }

    void register(HttpServer http) {
        new StudyAccounts(this).register(http);
        studies.register(http);
    }
}
