/*
 * Part of the stand-in (see StandInServer) for the chat homeserver: the client-server API under _matrix/ that
 * the chat SDK calls, written from the SDK's Retrofit interfaces and tasks. Events are carried as sent.
 * This file holds the accounts (the study team's from the study data file), login and logout, the versions, the
 * capabilities, the long-poll sync and the router of _matrix/client/; the rooms are in HomeserverRooms.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Homeserver {

    final StandInServer server;
    /** Chat accounts: user id to password. */
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Access token to user id. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** OpenID token (user/{userId}/openid/request_token) to user id: what the identity server's account/register takes. */
    final Map<String, String> openIdTokens = new ConcurrentHashMap<>();
    /** Access token to the device id the login handed out with it. */
    final Map<String, String> tokenDevices = new ConcurrentHashMap<>();
    /** user id + " " + device id to the display name the login gave the device (initial_device_display_name). */
    final Map<String, String> deviceNames = new ConcurrentHashMap<>();
    /** user id to the display name its member events carry (the study team's from the data file). */
    final Map<String, String> displayNames = new ConcurrentHashMap<>();
    /** user id to room id ("" for global) to type to content. */
    final Map<String, Map<String, Map<String, JsonObject>>> accountData = new ConcurrentHashMap<>();
    /** user id + " " + room id ("" for global) + " " + type to the stream position of its last change. */
    final Map<String, Long> accountDataPositions = new ConcurrentHashMap<>();
    /** user id to device id to the to-device events not yet handed out by sync. */
    final Map<String, Map<String, List<JsonObject>>> toDevice = new ConcurrentHashMap<>();
    /** Users whose device list changed, reported by the next sync of each user who shares a room with them. */
    final Set<String> changedDeviceLists = ConcurrentHashMap.newKeySet();
    /** user id to the stream position of its last device list change. */
    final Map<String, Long> deviceListPositions = new ConcurrentHashMap<>();
    final HomeserverRooms rooms = new HomeserverRooms(this);
    /** The cross-signing keys of the users, served again by keys/query. */
    final HomeserverCrossSigning crossSigning = new HomeserverCrossSigning(this);
    /** The position of the last change; sync tokens are "s" and a position. Guarded by this. */
    private long stream;

    Homeserver(StandInServer server) {
        this.server = server;
        JsonElement team = server.data.get("team_chat_account");
        if (team != null && team.isJsonObject()) {
            JsonObject account = team.getAsJsonObject();
            createAccount(account.get("username").getAsString(), account.get("password").getAsString());
            if (account.has("display_name")) {
                displayNames.put(userId(account.get("username").getAsString()), account.get("display_name").getAsString());
            }
        }
    }

    String serverName() {
        return "localhost";
    }

    String userId(String localpart) {
        return "@" + localpart + ":" + serverName();
    }

    void createAccount(String localpart, String password) {
        passwords.put(userId(localpart), password);
    }

    /** The user id of the request's access token (Authorization: Bearer or access_token), or null after a 401. */
    String authenticate(HttpExchange exchange) throws IOException {
        String token = token(exchange);
        String userId = token == null ? null : tokens.get(token);
        if (userId == null) {
            JsonObject error = new JsonObject();
            error.addProperty("errcode", token == null ? "M_MISSING_TOKEN" : "M_UNKNOWN_TOKEN");
            error.addProperty("error", "Unrecognised access token");
            Http.json(exchange, 401, error);
        }
        return userId;
    }

    static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : Http.query(exchange).get("access_token");
    }

    /** Stores account data (global when roomId is null) and wakes the user's sync. */
    void putAccountData(String userId, String roomId, String type, JsonObject content) {
        accountData.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(roomId == null ? "" : roomId, k -> new ConcurrentHashMap<>())
                .put(type, content);
        synchronized (this) {
            accountDataPositions.put(userId + " " + (roomId == null ? "" : roomId) + " " + type, advance());
        }
        wake(userId);
    }

    JsonObject getAccountData(String userId, String roomId, String type) {
        return accountData.getOrDefault(userId, Map.of()).getOrDefault(roomId == null ? "" : roomId, Map.of()).get(type);
    }

    /** Queues a to-device event for one device of the user and wakes its sync. */
    void queueToDevice(String userId, String deviceId, JsonObject event) {
        synchronized (this) {
            toDevice.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                    .computeIfAbsent(deviceId, k -> new ArrayList<>())
                    .add(event);
            advance();
        }
        wake(userId);
    }

    void deviceListChanged(String userId) {
        synchronized (this) {
            changedDeviceLists.add(userId);
            deviceListPositions.put(userId, advance());
        }
        wake(userId);
    }

    /** The next stream position, for a change made under this lock. */
    synchronized long advance() {
        return ++stream;
    }

    synchronized long position() {
        return stream;
    }

    /**
     * Wakes the waiting sync requests; each looks again for what is new for its own user (a change in a room
     * concerns all its members, so all are woken).
     */
    synchronized void wake(String userId) {
        notifyAll();
    }

    void register(HttpServer http) {
        http.createContext("/_matrix/client/", exchange -> {
            try {
                route(exchange);
            } catch (JsonParseException | IllegalStateException | ClassCastException | NullPointerException | UnsupportedOperationException | NumberFormatException e) {
                error(exchange, 400, "M_BAD_JSON", "Bad request: " + e);
            } catch (InterruptedException | RuntimeException e) {
                e.printStackTrace();
                error(exchange, 500, "M_UNKNOWN", e.toString());
            } finally {
                exchange.close();
            }
        });
        HomeserverAccount account = new HomeserverAccount(this);
        account.register(http);
        new HomeserverMedia(this).register(http);
        new HomeserverKeys(this).register(http);
        new HomeserverDirectory(this, account).register(http);
        crossSigning.register(http);
    }

    static void error(HttpExchange exchange, int status, String errcode, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", errcode);
        error.addProperty("error", message);
        Http.json(exchange, status, error);
    }

    /** Routes _matrix/client/{version}/...; the paths h16b's files register with longer prefixes never come here. */
    private void route(HttpExchange exchange) throws IOException, InterruptedException {
        String[] path = segments(exchange.getRequestURI().getRawPath().substring("/_matrix/client/".length()));
        String method = exchange.getRequestMethod();
        if (path.length == 1 && path[0].equals("versions") && method.equals("GET")) {
            versions(exchange);
            return;
        }
        String[] p = path.length > 1 ? Arrays.copyOfRange(path, 1, path.length) : new String[] {""};
        if (p.length == 1 && p[0].equals("login") && method.equals("GET")) {
            loginFlows(exchange);
        } else if (p.length == 1 && p[0].equals("login") && method.equals("POST")) {
            login(exchange);
        } else if (p.length == 1 && p[0].equals("logout") && method.equals("POST")) {
            logout(exchange);
        } else if (p.length == 1 && p[0].equals("sync") && method.equals("GET")) {
            sync(exchange);
        } else if (p.length == 1 && p[0].equals("capabilities") && method.equals("GET")) {
            capabilities(exchange);
        } else if (p.length >= 3 && p[0].equals("user") && p[2].equals("filter") && method.equals("POST")) {
            rooms.createFilter(exchange, p[1]);
        } else if (p.length >= 2 && p[0].equals("user")) {
            String[] rest = Arrays.copyOfRange(p, 2, p.length);
            // Account data, room account data, tags and OpenID tokens of user/{userId}/ are the account part's.
            if (!HomeserverAccount.handleUserPath(this, exchange, p[1], rest)) {
                error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request: user/" + String.join("/", rest));
            }
        } else if (!rooms.route(exchange, method, p)) {
            error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
        }
    }

    /** The decoded segments of a raw path. */
    static String[] segments(String rawPath) {
        String[] parts = rawPath.split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        return parts;
    }

    private void versions(HttpExchange exchange) throws IOException {
        JsonObject response = new JsonObject();
        JsonArray versions = new JsonArray();
        versions.add("r0.5.0");
        versions.add("r0.6.1");
        response.add("versions", versions);
        response.add("unstable_features", new JsonObject());
        Http.json(exchange, 200, response);
    }

    /** GET capabilities: the password can be changed (HomeserverAccount serves it), the room versions served and which hold a restricted join rule. */
    private void capabilities(HttpExchange exchange) throws IOException {
        if (authenticate(exchange) == null) {
            return;
        }
        JsonObject changePassword = new JsonObject();
        changePassword.addProperty("enabled", true);
        JsonObject available = new JsonObject();
        for (String version : HomeserverRooms.ROOM_VERSIONS) {
            available.addProperty(version, "stable");
        }
        JsonObject roomVersions = new JsonObject();
        roomVersions.addProperty("default", HomeserverRooms.DEFAULT_ROOM_VERSION);
        roomVersions.add("available", available);
        JsonObject restricted = new JsonObject();
        restricted.addProperty("preferred", HomeserverRooms.RESTRICTED_ROOM_VERSIONS[0]);
        restricted.add("support", new com.google.gson.Gson().toJsonTree(HomeserverRooms.RESTRICTED_ROOM_VERSIONS));
        JsonObject roomCapabilities = new JsonObject();
        roomCapabilities.add("restricted", restricted);
        roomVersions.add("org.matrix.msc3244.room_capabilities", roomCapabilities);
        JsonObject capabilities = new JsonObject();
        capabilities.add("m.change_password", changePassword);
        capabilities.add("m.room_versions", roomVersions);
        JsonObject response = new JsonObject();
        response.add("capabilities", capabilities);
        Http.json(exchange, 200, response);
    }

    private void loginFlows(HttpExchange exchange) throws IOException {
        JsonObject flow = new JsonObject();
        flow.addProperty("type", "m.login.password");
        JsonArray flows = new JsonArray();
        flows.add(flow);
        JsonObject response = new JsonObject();
        response.add("flows", flows);
        Http.json(exchange, 200, response);
    }

    /** m.login.password with an m.id.user identifier (local part or user id); a new access token and device. */
    private void login(HttpExchange exchange) throws IOException {
        JsonObject body = Http.jsonBody(exchange).getAsJsonObject();
        JsonObject identifier = body.getAsJsonObject("identifier");
        if (!"m.login.password".equals(string(body, "type")) || identifier == null || !"m.id.user".equals(string(identifier, "type"))) {
            error(exchange, 400, "M_UNKNOWN", "Bad login type.");
            return;
        }
        String user = string(identifier, "user");
        String userId = user.startsWith("@") ? user : userId(user);
        String password = passwords.get(userId);
        if (password == null || !password.equals(string(body, "password"))) {
            error(exchange, 403, "M_FORBIDDEN", "Invalid username or password");
            return;
        }
        String deviceId = string(body, "device_id");
        if (deviceId == null) {
            deviceId = StudyServer.token().substring(0, 10).toUpperCase();
        }
        if (string(body, "initial_device_display_name") != null) {
            deviceNames.putIfAbsent(userId + " " + deviceId, string(body, "initial_device_display_name"));
        }
        String token = StudyServer.token();
        tokens.put(token, userId);
        tokenDevices.put(token, deviceId);
        JsonObject response = new JsonObject();
        response.addProperty("user_id", userId);
        response.addProperty("access_token", token);
        response.addProperty("home_server", serverName());
        response.addProperty("device_id", deviceId);
        Http.json(exchange, 200, response);
    }

    private void logout(HttpExchange exchange) throws IOException {
        if (authenticate(exchange) == null) {
            return;
        }
        String token = token(exchange);
        tokens.remove(token);
        tokenDevices.remove(token);
        Http.json(exchange, 200, new JsonObject());
    }

    /**
     * GET sync: what changed for the user since the `since` token (all of it without one), waiting up to
     * `timeout` ms for a change when there is none yet.
     */
    private void sync(HttpExchange exchange) throws IOException, InterruptedException {
        String userId = authenticate(exchange);
        if (userId == null) {
            return;
        }
        Map<String, String> query = Http.query(exchange);
        String since = query.get("since");
        long from = since == null ? -1 : Long.parseLong(since.substring(1));
        long timeout = query.containsKey("timeout") ? Long.parseLong(query.get("timeout")) : 0;
        long deadline = System.currentTimeMillis() + timeout;
        String deviceId = tokenDevices.get(token(exchange));
        JsonObject response;
        synchronized (this) {
            while (true) {
                response = syncResponse(userId, deviceId, from);
                long left = deadline - System.currentTimeMillis();
                if (from < 0 || !isEmpty(response) || left <= 0) {
                    break;
                }
                wait(left);
            }
        }
        Http.json(exchange, 200, response);
    }

    private static boolean isEmpty(JsonObject response) {
        JsonObject rooms = response.getAsJsonObject("rooms");
        return rooms.getAsJsonObject("join").size() == 0 && rooms.getAsJsonObject("invite").size() == 0
                && rooms.getAsJsonObject("leave").size() == 0
                && response.getAsJsonObject("account_data").getAsJsonArray("events").size() == 0
                && response.getAsJsonObject("to_device").getAsJsonArray("events").size() == 0
                && response.getAsJsonObject("device_lists").getAsJsonArray("changed").size() == 0;
    }

    /** One sync answer from position from (-1: the initial sync); called under this lock. */
    private JsonObject syncResponse(String userId, String deviceId, long from) {
        JsonObject response = new JsonObject();
        response.addProperty("next_batch", "s" + stream);
        response.add("rooms", rooms.sync(userId, from));

        JsonArray global = new JsonArray();
        accountData.getOrDefault(userId, Map.of()).getOrDefault("", Map.of()).forEach((type, content) -> {
            if (accountDataPositions.getOrDefault(userId + "  " + type, 0L) > from) {
                JsonObject event = new JsonObject();
                event.addProperty("type", type);
                event.add("content", content);
                global.add(event);
            }
        });
        response.add("account_data", events(global));

        JsonArray toDeviceEvents = new JsonArray();
        List<JsonObject> queued = deviceId == null ? null : toDevice.getOrDefault(userId, Map.of()).get(deviceId);
        if (queued != null) {
            queued.forEach(toDeviceEvents::add);
            // Handed out once.
            queued.clear();
        }
        response.add("to_device", events(toDeviceEvents));

        JsonArray changed = new JsonArray();
        if (from >= 0) {
            Set<String> sharing = rooms.usersSharingRooms(userId);
            deviceListPositions.forEach((user, position) -> {
                if (position > from && (user.equals(userId) || sharing.contains(user))) {
                    changed.add(user);
                }
            });
        }
        JsonObject deviceLists = new JsonObject();
        deviceLists.add("changed", changed);
        deviceLists.add("left", new JsonArray());
        response.add("device_lists", deviceLists);
        return response;
    }

    /** {"events": events}. */
    static JsonObject events(JsonArray events) {
        JsonObject object = new JsonObject();
        object.add("events", events);
        return object;
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
