/*
 * Part of the stand-in (see StandInServer) for the chat homeserver: the client-server API under _matrix/ that
 * the chat SDK calls, written from the SDK's Retrofit interfaces and tasks. Events are carried as sent.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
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
    /** user id to room id ("" for global) to type to content. */
    final Map<String, Map<String, Map<String, JsonObject>>> accountData = new ConcurrentHashMap<>();
    /** user id to device id to the to-device events not yet handed out by sync. */
    final Map<String, Map<String, List<JsonObject>>> toDevice = new ConcurrentHashMap<>();
    /** Users whose device list changed, reported by the next sync of each user who shares a room with them. */
    final Set<String> changedDeviceLists = ConcurrentHashMap.newKeySet();

    Homeserver(StandInServer server) {
        this.server = server;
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
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : Http.query(exchange).get("access_token");
        String userId = token == null ? null : tokens.get(token);
        if (userId == null) {
            JsonObject error = new JsonObject();
            error.addProperty("errcode", token == null ? "M_MISSING_TOKEN" : "M_UNKNOWN_TOKEN");
            error.addProperty("error", "Unrecognised access token");
            Http.json(exchange, 401, error);
        }
        return userId;
    }

    /** Stores account data (global when roomId is null) and wakes the user's sync. */
    void putAccountData(String userId, String roomId, String type, JsonObject content) {
        accountData.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(roomId == null ? "" : roomId, k -> new ConcurrentHashMap<>())
                .put(type, content);
        wake(userId);
    }

    JsonObject getAccountData(String userId, String roomId, String type) {
        return accountData.getOrDefault(userId, Map.of()).getOrDefault(roomId == null ? "" : roomId, Map.of()).get(type);
    }

    /** Queues a to-device event for one device of the user and wakes its sync. */
    void queueToDevice(String userId, String deviceId, JsonObject event) {
        toDevice.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(deviceId, k -> new ArrayList<>())
                .add(event);
        wake(userId);
    }

    void deviceListChanged(String userId) {
        changedDeviceLists.add(userId);
        wake(userId);
    }

    /** Wakes the user's waiting sync requests. */
    void wake(String userId) {
    }

    void register(HttpServer http) {
        HomeserverAccount account = new HomeserverAccount(this);
        account.register(http);
        new HomeserverMedia(this).register(http);
        new HomeserverKeys(this).register(http);
        new HomeserverDirectory(this, account).register(http);
        new HomeserverCrossSigning(this).register(http);
    }
}
