/*
 * Part of the stand-in (see StandInServer) for the chat homeserver's device and key API, written from the SDK's
 * CryptoAPI and KeysBackupApi: the account's devices (list, get, rename, delete), to-device messages (handed to
 * Homeserver's queue for each device's sync), device and one-time keys (upload, query, claim; an upload or a
 * rename marks the user's device list changed; a query also returns the users' cross-signing keys of
 * HomeserverCrossSigning) and the room key backups (versions and keys, r0 and unstable).
 * Keys are carried as the client made them; the stand-in checks no signatures.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class HomeserverKeys {

    /** A room key backup version of an account: its public part and the sessions stored in it. */
    static final class Backup {
        final String version;
        String algorithm;
        JsonObject authData;
        long etag;
        /** room id to session id to KeyBackupData. */
        final Map<String, Map<String, JsonObject>> rooms = new LinkedHashMap<>();

        Backup(String version, String algorithm, JsonObject authData) {
            this.version = version;
            this.algorithm = algorithm;
            this.authData = authData;
        }

        int count() {
            return rooms.values().stream().mapToInt(Map::size).sum();
        }
    }

    private final Homeserver hs;
    /** user id to device id to device (device_id, user_id, display_name, last_seen_ts). */
    final Map<String, Map<String, JsonObject>> devices = new ConcurrentHashMap<>();
    /** user id to device id to the device keys uploaded. */
    final Map<String, Map<String, JsonObject>> deviceKeys = new ConcurrentHashMap<>();
    /** user id to device id to key id ("algorithm:id") to the one-time key not yet claimed. */
    final Map<String, Map<String, Map<String, JsonElement>>> oneTimeKeys = new ConcurrentHashMap<>();
    /** user id to the backup versions, the latest last. */
    final Map<String, List<Backup>> backups = new ConcurrentHashMap<>();
    /** Access token + " " + transaction id of the to-device messages already sent. */
    private final Set<String> transactions = ConcurrentHashMap.newKeySet();
    private final AtomicLong nextVersion = new AtomicLong(1);

    HomeserverKeys(Homeserver hs) {
        this.hs = hs;
    }

    void register(HttpServer http) {
        http.createContext("/_matrix/client/r0/devices", HomeserverAccount.guarded(this::devices));
        http.createContext("/_matrix/client/r0/sendToDevice/", HomeserverAccount.guarded(this::sendToDevice));
        http.createContext("/_matrix/client/r0/keys/", HomeserverAccount.guarded(this::keys));
        http.createContext("/_matrix/client/r0/room_keys/", HomeserverAccount.guarded(this::roomKeys));
        http.createContext("/_matrix/client/unstable/room_keys/", HomeserverAccount.guarded(this::roomKeys));
    }

    /** The devices signed in to the account: those of its access tokens. */
    Set<String> liveDevices(String userId) {
        Set<String> live = new LinkedHashSet<>();
        hs.tokens.forEach((token, owner) -> {
            String deviceId = hs.tokenDevices.get(token);
            if (owner.equals(userId) && deviceId != null) {
                live.add(deviceId);
            }
        });
        return live;
    }

    /** The device of the user, made when first seen. */
    JsonObject device(String userId, String deviceId) {
        return devices.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).computeIfAbsent(deviceId, id -> {
            JsonObject device = new JsonObject();
            device.addProperty("device_id", id);
            device.addProperty("user_id", userId);
            device.addProperty("last_seen_ts", System.currentTimeMillis());
            device.addProperty("last_seen_ip", "127.0.0.1");
            if (hs.deviceNames.containsKey(userId + " " + id)) {
                device.addProperty("display_name", hs.deviceNames.get(userId + " " + id));
            }
            return device;
        });
    }

    // Devices.

    private void devices(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String[] path = HomeserverAccount.segments(exchange, "/_matrix/client/r0/devices/");
        String method = exchange.getRequestMethod();
        Set<String> live = liveDevices(userId);
        if (path.length == 0 && method.equals("GET")) {
            JsonArray list = new JsonArray();
            live.forEach(deviceId -> list.add(device(userId, deviceId)));
            JsonObject response = new JsonObject();
            response.add("devices", list);
            Http.json(exchange, 200, response);
            return;
        }
        JsonObject device = path.length == 1 && live.contains(path[0]) ? device(userId, path[0]) : null;
        if (device == null) {
            Homeserver.error(exchange, 404, "M_NOT_FOUND", "Unknown device");
        } else if (method.equals("GET")) {
            Http.json(exchange, 200, device);
        } else if (method.equals("PUT")) {
            String name = Homeserver.string(HomeserverAccount.jsonObject(exchange), "display_name");
            if (name != null) {
                device.addProperty("display_name", name);
                hs.deviceListChanged(userId);
            }
            Http.json(exchange, 200, new JsonObject());
        } else if (method.equals("DELETE")) {
            JsonObject body = HomeserverAccount.jsonObject(exchange);
            if (!HomeserverAccount.checkPassword(hs, exchange, userId, body.has("auth") ? body.getAsJsonObject("auth") : null)) {
                return;
            }
            deleteDevice(userId, path[0]);
            Http.json(exchange, 200, new JsonObject());
        } else {
            Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
        }
    }

    /** Removes the device, its keys and its sessions. */
    void deleteDevice(String userId, String deviceId) {
        devices.getOrDefault(userId, Map.of()).remove(deviceId);
        deviceKeys.getOrDefault(userId, Map.of()).remove(deviceId);
        oneTimeKeys.getOrDefault(userId, Map.of()).remove(deviceId);
        for (Map.Entry<String, String> token : hs.tokenDevices.entrySet()) {
            if (token.getValue().equals(deviceId) && userId.equals(hs.tokens.get(token.getKey()))) {
                hs.tokens.remove(token.getKey());
                hs.tokenDevices.remove(token.getKey());
            }
        }
        hs.deviceListChanged(userId);
    }

    // To-device messages.

    private void sendToDevice(HttpExchange exchange) throws IOException {
        String sender = hs.authenticate(exchange);
        if (sender == null) {
            return;
        }
        String[] path = HomeserverAccount.segments(exchange, "/_matrix/client/r0/sendToDevice/");
        if (path.length != 2 || !exchange.getRequestMethod().equals("PUT")) {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
            return;
        }
        JsonObject messages = HomeserverAccount.jsonObject(exchange).getAsJsonObject("messages");
        // A retried transaction is not delivered twice.
        if (transactions.add(Homeserver.token(exchange) + " " + path[1])) {
            for (Map.Entry<String, JsonElement> user : messages.entrySet()) {
                for (Map.Entry<String, JsonElement> target : user.getValue().getAsJsonObject().entrySet()) {
                    Set<String> deviceIds = target.getKey().equals("*") ? liveDevices(user.getKey()) : Set.of(target.getKey());
                    for (String deviceId : deviceIds) {
                        JsonObject event = new JsonObject();
                        event.addProperty("type", path[0]);
                        event.addProperty("sender", sender);
                        event.add("content", target.getValue().deepCopy());
                        hs.queueToDevice(user.getKey(), deviceId, event);
                    }
                }
            }
        }
        Http.json(exchange, 200, new JsonObject());
    }

    // Device and one-time keys.

    private void keys(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String[] path = HomeserverAccount.segments(exchange, "/_matrix/client/r0/keys/");
        String action = path.length == 1 && exchange.getRequestMethod().equals("POST") ? path[0] : "";
        JsonObject response = new JsonObject();
        if (action.equals("upload")) {
            JsonObject body = HomeserverAccount.jsonObject(exchange);
            String deviceId = hs.tokenDevices.get(Homeserver.token(exchange));
            if (body.has("device_keys")) {
                JsonObject keys = body.getAsJsonObject("device_keys");
                if (!userId.equals(Homeserver.string(keys, "user_id")) || deviceId == null || !deviceId.equals(Homeserver.string(keys, "device_id"))) {
                    Homeserver.error(exchange, 400, "M_INVALID_PARAM", "The keys are not of this device");
                    return;
                }
                deviceKeys.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(deviceId, keys);
                hs.deviceListChanged(userId);
            }
            if (deviceId == null) {
                Homeserver.error(exchange, 400, "M_UNKNOWN", "The access token has no device");
                return;
            }
            Map<String, JsonElement> unclaimed = oneTimeKeys.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                    .computeIfAbsent(deviceId, k -> new LinkedHashMap<>());
            JsonObject counts = new JsonObject();
            synchronized (unclaimed) {
                if (body.has("one_time_keys")) {
                    for (Map.Entry<String, JsonElement> key : body.getAsJsonObject("one_time_keys").entrySet()) {
                        unclaimed.put(key.getKey(), key.getValue());
                    }
                }
                for (String keyId : unclaimed.keySet()) {
                    String algorithm = keyId.substring(0, keyId.indexOf(':'));
                    counts.addProperty(algorithm, counts.has(algorithm) ? counts.get(algorithm).getAsInt() + 1 : 1);
                }
            }
            response.add("one_time_key_counts", counts);
        } else if (action.equals("query")) {
            JsonObject result = new JsonObject();
            for (Map.Entry<String, JsonElement> user : HomeserverAccount.jsonObject(exchange).getAsJsonObject("device_keys").entrySet()) {
                JsonObject userDevices = new JsonObject();
                JsonArray wanted = user.getValue().getAsJsonArray();
                Set<String> live = liveDevices(user.getKey());
                for (Map.Entry<String, JsonObject> keys : deviceKeys.getOrDefault(user.getKey(), Map.of()).entrySet()) {
                    if (live.contains(keys.getKey()) && (wanted.isEmpty() || wanted.contains(new JsonPrimitive(keys.getKey())))) {
                        JsonObject withName = keys.getValue().deepCopy();
                        JsonObject device = devices.getOrDefault(user.getKey(), Map.of()).get(keys.getKey());
                        JsonObject unsigned = new JsonObject();
                        if (device != null && device.has("display_name")) {
                            unsigned.add("device_display_name", device.get("display_name"));
                        }
                        withName.add("unsigned", unsigned);
                        userDevices.add(keys.getKey(), withName);
                    }
                }
                result.add(user.getKey(), userDevices);
                // The user's cross-signing keys, with the signatures they were uploaded with.
                JsonObject signing = hs.crossSigning.signingKeys.get(user.getKey());
                for (String name : signing == null ? new String[0] : new String[] {"master_key", "self_signing_key", "user_signing_key"}) {
                    if (!response.has(name + "s")) {
                        response.add(name + "s", new JsonObject());
                    }
                    response.getAsJsonObject(name + "s").add(user.getKey(), signing.get(name));
                }
            }
            response.add("device_keys", result);
            response.add("failures", new JsonObject());
        } else if (action.equals("claim")) {
            JsonObject claimed = new JsonObject();
            for (Map.Entry<String, JsonElement> user : HomeserverAccount.jsonObject(exchange).getAsJsonObject("one_time_keys").entrySet()) {
                JsonObject userKeys = new JsonObject();
                for (Map.Entry<String, JsonElement> target : user.getValue().getAsJsonObject().entrySet()) {
                    Map<String, JsonElement> unclaimed = oneTimeKeys.getOrDefault(user.getKey(), Map.of()).get(target.getKey());
                    if (unclaimed == null) {
                        continue;
                    }
                    String prefix = target.getValue().getAsString() + ":";
                    synchronized (unclaimed) {
                        for (String keyId : unclaimed.keySet()) {
                            if (keyId.startsWith(prefix)) {
                                JsonObject key = new JsonObject();
                                key.add(keyId, unclaimed.remove(keyId));
                                userKeys.add(target.getKey(), key);
                                break;
                            }
                        }
                    }
                }
                claimed.add(user.getKey(), userKeys);
            }
            response.add("one_time_keys", claimed);
            response.add("failures", new JsonObject());
        } else {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
            return;
        }
        Http.json(exchange, 200, response);
    }

    // Room key backups.

    private static JsonObject versionJson(Backup backup) {
        JsonObject json = new JsonObject();
        json.addProperty("algorithm", backup.algorithm);
        json.add("auth_data", backup.authData);
        json.addProperty("version", backup.version);
        json.addProperty("etag", String.valueOf(backup.etag));
        json.addProperty("count", backup.count());
        return json;
    }

    /** Whether a stored session is better kept than a new one: verified first, then more of it, then fewer forwards. */
    private static boolean better(JsonObject kept, JsonObject offered) {
        boolean keptVerified = kept.has("is_verified") && kept.get("is_verified").getAsBoolean();
        boolean offeredVerified = offered.has("is_verified") && offered.get("is_verified").getAsBoolean();
        if (keptVerified != offeredVerified) {
            return keptVerified;
        }
        long keptIndex = kept.has("first_message_index") ? kept.get("first_message_index").getAsLong() : 0;
        long offeredIndex = offered.has("first_message_index") ? offered.get("first_message_index").getAsLong() : 0;
        if (keptIndex != offeredIndex) {
            return keptIndex < offeredIndex;
        }
        return (kept.has("forwarded_count") ? kept.get("forwarded_count").getAsInt() : 0)
                <= (offered.has("forwarded_count") ? offered.get("forwarded_count").getAsInt() : 0);
    }

    private void roomKeys(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String prefix = exchange.getRequestURI().getRawPath().startsWith("/_matrix/client/r0/") ? "/_matrix/client/r0/room_keys/" : "/_matrix/client/unstable/room_keys/";
        String[] path = HomeserverAccount.segments(exchange, prefix);
        String method = exchange.getRequestMethod();
        List<Backup> versions = backups.computeIfAbsent(userId, k -> new ArrayList<>());
        synchronized (versions) {
            Backup latest = versions.isEmpty() ? null : versions.get(versions.size() - 1);
            if (path.length >= 1 && path[0].equals("version")) {
                if (path.length == 1 && method.equals("POST")) {
                    JsonObject body = HomeserverAccount.jsonObject(exchange);
                    Backup backup = new Backup(String.valueOf(nextVersion.getAndIncrement()), Homeserver.string(body, "algorithm"),
                            body.getAsJsonObject("auth_data"));
                    versions.add(backup);
                    JsonObject response = new JsonObject();
                    response.addProperty("version", backup.version);
                    Http.json(exchange, 200, response);
                    return;
                }
                Backup backup = path.length == 1 ? latest : versions.stream().filter(b -> b.version.equals(path[1])).findFirst().orElse(null);
                if (backup == null) {
                    Homeserver.error(exchange, 404, "M_NOT_FOUND", "No backup found");
                } else if (method.equals("GET")) {
                    Http.json(exchange, 200, versionJson(backup));
                } else if (method.equals("PUT") && path.length == 2) {
                    JsonObject body = HomeserverAccount.jsonObject(exchange);
                    String version = Homeserver.string(body, "version");
                    if (version != null && !version.equals(backup.version)) {
                        Homeserver.error(exchange, 400, "M_INVALID_PARAM", "Version in body does not match");
                        return;
                    }
                    backup.algorithm = Homeserver.string(body, "algorithm");
                    backup.authData = body.getAsJsonObject("auth_data");
                    Http.json(exchange, 200, new JsonObject());
                } else if (method.equals("DELETE") && path.length == 2) {
                    versions.remove(backup);
                    Http.json(exchange, 200, new JsonObject());
                } else {
                    Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
                }
                return;
            }
            if (path.length < 1 || path.length > 3 || !path[0].equals("keys")) {
                Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
                return;
            }
            String version = Http.query(exchange).get("version");
            Backup backup = versions.stream().filter(b -> b.version.equals(version)).findFirst().orElse(null);
            if (backup == null) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Unknown backup version");
                return;
            }
            if (method.equals("PUT")) {
                if (backup != latest) {
                    JsonObject wrong = new JsonObject();
                    wrong.addProperty("errcode", "M_WRONG_ROOM_KEYS_VERSION");
                    wrong.addProperty("error", "Wrong backup version");
                    wrong.addProperty("current_version", latest.version);
                    Http.json(exchange, 403, wrong);
                    return;
                }
                // The body is keys of all rooms, of one room, or one session, as the path narrows.
                JsonObject body = HomeserverAccount.jsonObject(exchange);
                Map<String, JsonObject> rooms = new LinkedHashMap<>();
                if (path.length == 1) {
                    for (Map.Entry<String, JsonElement> room : body.getAsJsonObject("rooms").entrySet()) {
                        rooms.put(room.getKey(), room.getValue().getAsJsonObject().getAsJsonObject("sessions"));
                    }
                } else if (path.length == 2) {
                    rooms.put(path[1], body.getAsJsonObject("sessions"));
                } else {
                    JsonObject sessions = new JsonObject();
                    sessions.add(path[2], body);
                    rooms.put(path[1], sessions);
                }
                for (Map.Entry<String, JsonObject> room : rooms.entrySet()) {
                    Map<String, JsonObject> stored = backup.rooms.computeIfAbsent(room.getKey(), k -> new LinkedHashMap<>());
                    for (Map.Entry<String, JsonElement> session : room.getValue().entrySet()) {
                        JsonObject kept = stored.get(session.getKey());
                        if (kept == null || !better(kept, session.getValue().getAsJsonObject())) {
                            stored.put(session.getKey(), session.getValue().getAsJsonObject());
                        }
                    }
                }
                backup.etag++;
                JsonObject result = new JsonObject();
                result.addProperty("etag", String.valueOf(backup.etag));
                result.addProperty("count", backup.count());
                Http.json(exchange, 200, result);
            } else if (method.equals("GET")) {
                if (path.length == 3) {
                    JsonObject session = backup.rooms.getOrDefault(path[1], Map.of()).get(path[2]);
                    if (session == null) {
                        Homeserver.error(exchange, 404, "M_NOT_FOUND", "No backup of this session");
                    } else {
                        Http.json(exchange, 200, session);
                    }
                    return;
                }
                JsonObject rooms = new JsonObject();
                for (Map.Entry<String, Map<String, JsonObject>> room : backup.rooms.entrySet()) {
                    if (path.length == 1 || room.getKey().equals(path[1])) {
                        JsonObject sessions = new JsonObject();
                        room.getValue().forEach(sessions::add);
                        JsonObject roomData = new JsonObject();
                        roomData.add("sessions", sessions);
                        rooms.add(room.getKey(), roomData);
                    }
                }
                if (path.length == 1) {
                    JsonObject all = new JsonObject();
                    all.add("rooms", rooms);
                    Http.json(exchange, 200, all);
                } else {
                    Http.json(exchange, 200, rooms.has(path[1]) ? rooms.get(path[1]) : emptySessions());
                }
            } else if (method.equals("DELETE")) {
                if (path.length == 1) {
                    backup.rooms.clear();
                } else if (path.length == 2) {
                    backup.rooms.remove(path[1]);
                } else {
                    backup.rooms.getOrDefault(path[1], new LinkedHashMap<>()).remove(path[2]);
                }
                backup.etag++;
                JsonObject result = new JsonObject();
                result.addProperty("etag", String.valueOf(backup.etag));
                result.addProperty("count", backup.count());
                Http.json(exchange, 200, result);
            } else {
                Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
            }
        }
    }

    private static JsonObject emptySessions() {
        JsonObject sessions = new JsonObject();
        sessions.add("sessions", new JsonObject());
        return sessions;
    }
}
