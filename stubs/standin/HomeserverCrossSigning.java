/*
 * Part of the stand-in (see StandInServer) for the chat homeserver's cross-signing upload, written from the
 * SDK's CryptoAPI.uploadSigningKeys: keys/device_signing/upload takes the account's master, self-signing and
 * user-signing public keys after the account password (user-interactive auth, m.login.password) and keeps
 * them by user (keys/query of HomeserverKeys returns them); the user's device list is marked changed. Signatures
 * are carried as the client made them.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class HomeserverCrossSigning {

    private final Homeserver hs;
    /** user id to "master_key", "self_signing_key" and "user_signing_key" as uploaded. */
    final Map<String, JsonObject> signingKeys = new ConcurrentHashMap<>();

    HomeserverCrossSigning(Homeserver hs) {
        this.hs = hs;
    }

    void register(HttpServer http) {
        http.createContext("/_matrix/client/r0/keys/device_signing/upload", HomeserverAccount.guarded(this::upload));
        http.createContext("/_matrix/client/unstable/keys/device_signing/upload", HomeserverAccount.guarded(this::upload));
    }

    private void upload(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        if (!exchange.getRequestMethod().equals("POST")) {
            Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
            return;
        }
        JsonObject body = HomeserverAccount.jsonObject(exchange);
        if (!HomeserverAccount.checkPassword(hs, exchange, userId, body.has("auth") ? body.getAsJsonObject("auth") : null)) {
            return;
        }
        JsonObject keys = new JsonObject();
        for (String name : new String[] {"master_key", "self_signing_key", "user_signing_key"}) {
            JsonObject key = body.has(name) ? body.getAsJsonObject(name) : null;
            if (key == null || !userId.equals(Homeserver.string(key, "user_id")) || !key.has("keys")) {
                Homeserver.error(exchange, 400, "M_INVALID_PARAM", "Missing or invalid " + name);
                return;
            }
            keys.add(name, key);
        }
        signingKeys.put(userId, keys);
        hs.deviceListChanged(userId);
        Http.json(exchange, 200, new JsonObject());
    }
}
