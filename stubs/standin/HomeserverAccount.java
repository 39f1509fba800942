/*
 * Part of the stand-in (see StandInServer) for the chat homeserver's account API, written from the SDK's
 * ProfileApi, AccountApi, PushersAPI/PushersApi, PushRulesApi, AccountDataApi and RoomAPI: profiles, third-party
 * ids (the e-mail validation link and the text-message code a real server would send are printed on the log;
 * only they validate), password change and deactivation, pushers, push rules, and the account data, room account
 * data and tags under user/{userId}/ (handleUserPath, called by Homeserver's router); the push gateway's notify path
 * (PushGatewayAPI) for the pushers registered here. Also the request helpers
 * the other account-side files share.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class HomeserverAccount {

    /** A third-party id being validated: the code sent and, once given back, when. */
    static final class ThreePidSession {
        final String sid;
        final String clientSecret;
        final String medium;
        final String address;
        final String token;
        long validatedAt;

        ThreePidSession(String sid, String clientSecret, String medium, String address, String token) {
            this.sid = sid;
            this.clientSecret = clientSecret;
            this.medium = medium;
            this.address = address;
            this.token = token;
        }
    }

    interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    /** The rules a new account starts with, as a real homeserver's defaults; "%s" is the user's localpart. */
    private static final String DEFAULT_PUSH_RULES = """
            {"override": [
              {"rule_id": ".m.rule.master", "default": true, "enabled": false, "conditions": [], "actions": ["dont_notify"]},
              {"rule_id": ".m.rule.suppress_notices", "default": true, "enabled": true, "actions": ["dont_notify"],
               "conditions": [{"kind": "event_match", "key": "content.msgtype", "pattern": "m.notice"}]},
              {"rule_id": ".m.rule.invite_for_me", "default": true, "enabled": true,
               "actions": ["notify", {"set_tweak": "sound", "value": "default"}, {"set_tweak": "highlight", "value": false}],
               "conditions": [{"kind": "event_match", "key": "type", "pattern": "m.room.member"},
                 {"kind": "event_match", "key": "content.membership", "pattern": "invite"},
                 {"kind": "event_match", "key": "state_key", "pattern": "@%s:%s"}]},
              {"rule_id": ".m.rule.member_event", "default": true, "enabled": true, "actions": ["dont_notify"],
               "conditions": [{"kind": "event_match", "key": "type", "pattern": "m.room.member"}]},
              {"rule_id": ".m.rule.contains_display_name", "default": true, "enabled": true,
               "actions": ["notify", {"set_tweak": "sound", "value": "default"}, {"set_tweak": "highlight"}],
               "conditions": [{"kind": "contains_display_name"}]},
              {"rule_id": ".m.rule.roomnotif", "default": true, "enabled": true,
               "actions": ["notify", {"set_tweak": "highlight", "value": true}],
               "conditions": [{"kind": "event_match", "key": "content.body", "pattern": "@room"},
                 {"kind": "sender_notification_permission", "key": "room"}]}],
             "content": [
              {"rule_id": ".m.rule.contains_user_name", "default": true, "enabled": true, "pattern": "%s",
               "actions": ["notify", {"set_tweak": "sound", "value": "default"}, {"set_tweak": "highlight"}]}],
             "room": [],
             "sender": [],
             "underride": [
              {"rule_id": ".m.rule.call", "default": true, "enabled": true,
               "actions": ["notify", {"set_tweak": "sound", "value": "ring"}, {"set_tweak": "highlight", "value": false}],
               "conditions": [{"kind": "event_match", "key": "type", "pattern": "m.call.invite"}]},
              {"rule_id": ".m.rule.room_one_to_one", "default": true, "enabled": true,
               "actions": ["notify", {"set_tweak": "sound", "value": "default"}, {"set_tweak": "highlight", "value": false}],
               "conditions": [{"kind": "room_member_count", "is": "2"}, {"kind": "event_match", "key": "type", "pattern": "m.room.message"}]},
              {"rule_id": ".m.rule.encrypted_room_one_to_one", "default": true, "enabled": true,
               "actions": ["notify", {"set_tweak": "sound", "value": "default"}, {"set_tweak": "highlight", "value": false}],
               "conditions": [{"kind": "room_member_count", "is": "2"}, {"kind": "event_match", "key": "type", "pattern": "m.room.encrypted"}]},
              {"rule_id": ".m.rule.message", "default": true, "enabled": true,
               "actions": ["notify", {"set_tweak": "highlight", "value": false}],
               "conditions": [{"kind": "event_match", "key": "type", "pattern": "m.room.message"}]},
              {"rule_id": ".m.rule.encrypted", "default": true, "enabled": true,
               "actions": ["notify", {"set_tweak": "highlight", "value": false}],
               "conditions": [{"kind": "event_match", "key": "type", "pattern": "m.room.encrypted"}]}]}
            """;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Homeserver hs;
    /** user id to the avatar (mxc:// URL) of its profile. */
    final Map<String, String> avatarUrls = new ConcurrentHashMap<>();
    /** user id to the account's third-party ids (medium, address, validated_at, added_at). */
    final Map<String, List<JsonObject>> threePids = new ConcurrentHashMap<>();
    /** sid to third-party id validation session of the homeserver (3pid/add). */
    final Map<String, ThreePidSession> sessions = new ConcurrentHashMap<>();
    /** sid to third-party id validation session of the identity server (3pid/bind). */
    final Map<String, ThreePidSession> identitySessions = new ConcurrentHashMap<>();
    /** medium + " " + address to the user id the identity server binds it to. */
    final Map<String, String> bindings = new ConcurrentHashMap<>();
    /** The identity server's own access tokens (account/register) to user ids; account/logout removes one. */
    final Map<String, String> identityTokens = new ConcurrentHashMap<>();
    /** The identity server's pepper for hashed lookups. */
    final String pepper = StudyServer.token();
    /** user id to pushers. */
    final Map<String, List<JsonObject>> pushers = new ConcurrentHashMap<>();
    /** user id to push rules ("global" rule set). */
    final Map<String, JsonObject> pushRules = new ConcurrentHashMap<>();

    HomeserverAccount(Homeserver hs) {
        this.hs = hs;
    }

    void register(HttpServer http) {
        http.createContext("/_matrix/client/r0/profile/", guarded(this::profile));
        http.createContext("/_matrix/client/r0/account/3pid", guarded(this::threePid));
        http.createContext("/_matrix/client/unstable/account/3pid/", guarded(this::threePid));
        http.createContext("/_matrix/client/r0/account/password", guarded(this::password));
        http.createContext("/_matrix/client/r0/account/deactivate", guarded(this::deactivate));
        http.createContext("/_matrix/client/r0/pushers", guarded(this::pushers));
        http.createContext("/_matrix/client/r0/pushrules/", guarded(this::pushRules));
        http.createContext("/_matrix/push/v1/notify", guarded(this::notifyPush));
        http.createContext("/_matrix/identity/v2/", guarded(this::identity));
    }

    // Helpers shared by the account-side files.

    /** Runs the handler; a body that isn't the JSON asked for answers 400, any other failure 500. */
    static HttpHandler guarded(Handler handler) {
        return exchange -> {
            try {
                handler.handle(exchange);
            } catch (JsonParseException | IllegalStateException | ClassCastException | NullPointerException | UnsupportedOperationException | NumberFormatException e) {
                try {
                    Homeserver.error(exchange, 400, "M_BAD_JSON", "Bad request: " + e);
                } catch (IOException sent) {
                    // The answer had begun.
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Homeserver.error(exchange, 500, "M_UNKNOWN", e.toString());
                } catch (IOException sent) {
                    // The answer had begun.
                }
            } finally {
                exchange.close();
            }
        };
    }

    /** The decoded path segments after prefix. */
    static String[] segments(HttpExchange exchange, String prefix) {
        String path = exchange.getRequestURI().getRawPath();
        return path.length() > prefix.length() ? Homeserver.segments(path.substring(prefix.length())) : new String[0];
    }

    static JsonObject jsonObject(HttpExchange exchange) throws IOException {
        return Http.jsonBody(exchange).getAsJsonObject();
    }

    static String randomDigits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    /**
     * User-interactive auth with the account's password: true when auth holds it; otherwise answers 401 with the
     * flow (and M_FORBIDDEN for a wrong password) and returns false.
     */
    static boolean checkPassword(Homeserver hs, HttpExchange exchange, String userId, JsonObject auth) throws IOException {
        JsonObject challenge = new JsonObject();
        if (auth != null && auth.has("password")) {
            String user = Homeserver.string(auth, "user");
            if (user == null && auth.has("identifier")) {
                user = Homeserver.string(auth.getAsJsonObject("identifier"), "user");
            }
            boolean sameUser = user == null || user.equals(userId) || hs.userId(user).equals(userId);
            if (sameUser && Homeserver.string(auth, "password").equals(hs.passwords.get(userId))) {
                return true;
            }
            challenge.addProperty("errcode", "M_FORBIDDEN");
            challenge.addProperty("error", "Invalid password");
        }
        JsonObject flow = new JsonObject();
        JsonArray stages = new JsonArray();
        stages.add("m.login.password");
        flow.add("stages", stages);
        JsonArray flows = new JsonArray();
        flows.add(flow);
        challenge.add("flows", flows);
        challenge.add("params", new JsonObject());
        challenge.addProperty("session", auth != null && auth.has("session") ? Homeserver.string(auth, "session") : StudyServer.token());
        Http.json(exchange, 401, challenge);
        return false;
    }

    // Profiles: the display name is the one Homeserver's member events carry.

    JsonObject profileOf(String userId) {
        JsonObject profile = new JsonObject();
        String displayName = hs.displayNames.get(userId);
        if (displayName != null) {
            profile.addProperty("displayname", displayName);
        }
        String avatarUrl = avatarUrls.get(userId);
        if (avatarUrl != null) {
            profile.addProperty("avatar_url", avatarUrl);
        }
        return profile;
    }

    private void profile(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/_matrix/client/r0/profile/");
        String userId = path.length > 0 ? path[0] : "";
        if (!hs.passwords.containsKey(userId)) {
            Homeserver.error(exchange, 404, "M_NOT_FOUND", "Profile was not found");
            return;
        }
        JsonObject profile = profileOf(userId);
        if (path.length == 1 && exchange.getRequestMethod().equals("GET")) {
            Http.json(exchange, 200, profile);
        } else if (path.length == 2 && (path[1].equals("displayname") || path[1].equals("avatar_url"))) {
            if (exchange.getRequestMethod().equals("GET")) {
                JsonObject field = new JsonObject();
                if (profile.has(path[1])) {
                    field.add(path[1], profile.get(path[1]));
                }
                Http.json(exchange, 200, field);
            } else if (exchange.getRequestMethod().equals("PUT")) {
                String caller = hs.authenticate(exchange);
                if (caller == null) {
                    return;
                }
                if (!caller.equals(userId)) {
                    Homeserver.error(exchange, 403, "M_FORBIDDEN", "Cannot set another user's profile");
                    return;
                }
                String value = Homeserver.string(jsonObject(exchange), path[1]);
                Map<String, String> field = path[1].equals("displayname") ? hs.displayNames : avatarUrls;
                if (value == null || value.isEmpty()) {
                    field.remove(userId);
                } else {
                    field.put(userId, value);
                }
                Http.json(exchange, 200, new JsonObject());
            } else {
                Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
            }
        } else {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
        }
    }

    // Third-party ids.

    /** The user whose account holds the third-party id, or null. */
    String threePidOwner(String medium, String address) {
        for (Map.Entry<String, List<JsonObject>> account : threePids.entrySet()) {
            for (JsonObject threePid : account.getValue()) {
                if (medium.equals(Homeserver.string(threePid, "medium")) && address.equalsIgnoreCase(Homeserver.string(threePid, "address"))) {
                    return account.getKey();
                }
            }
        }
        return null;
    }

    /** Starts validating an e-mail address or a phone number: prints the link or code a real server would send. */
    ThreePidSession requestToken(HttpExchange exchange, Map<String, ThreePidSession> sessions, String medium, JsonObject body, String submitPath) throws IOException {
        String address;
        if (medium.equals("email")) {
            address = Homeserver.string(body, "email");
            if (address == null || !address.matches("[^@\\s]+@[^@\\s]+")) {
                Homeserver.error(exchange, 400, "M_INVALID_PARAM", "Invalid e-mail address");
                return null;
            }
            address = address.toLowerCase();
        } else {
            try {
                PhoneNumberUtil phones = PhoneNumberUtil.getInstance();
                address = phones.format(phones.parse(Homeserver.string(body, "phone_number"), Homeserver.string(body, "country")), PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
            } catch (NumberParseException e) {
                Homeserver.error(exchange, 400, "M_INVALID_PARAM", "Invalid phone number");
                return null;
            }
        }
        if (sessions == this.sessions && threePidOwner(medium, address) != null) {
            Homeserver.error(exchange, 400, "M_THREEPID_IN_USE", "Third-party id is already in use");
            return null;
        }
        ThreePidSession session = new ThreePidSession(StudyServer.token(), Homeserver.string(body, "client_secret"), medium, address,
                medium.equals("email") ? StudyServer.token() : randomDigits(6));
        sessions.put(session.sid, session);
        if (medium.equals("email")) {
            System.out.println("[homeserver] e-mail to " + address + ": validate your address at " + hs.server.baseUrl() + submitPath.substring(1)
                    + "?sid=" + session.sid + "&client_secret=" + URLEncoder.encode(session.clientSecret, StandardCharsets.UTF_8) + "&token=" + session.token);
        } else {
            System.out.println("[homeserver] text message to +" + address + ": your validation code is " + session.token);
        }
        return session;
    }

    /** Validates a session with the token given back (query or JSON body); answers {"success": ...}. */
    void submitToken(HttpExchange exchange, Map<String, ThreePidSession> sessions) throws IOException {
        Map<String, String> query = Http.query(exchange);
        JsonObject body = exchange.getRequestMethod().equals("POST") ? jsonObject(exchange) : new JsonObject();
        String sid = query.getOrDefault("sid", Homeserver.string(body, "sid"));
        String clientSecret = query.getOrDefault("client_secret", Homeserver.string(body, "client_secret"));
        String token = query.getOrDefault("token", Homeserver.string(body, "token"));
        ThreePidSession session = sid == null ? null : sessions.get(sid);
        if (session == null || !session.clientSecret.equals(clientSecret) || !session.token.equals(token)) {
            Homeserver.error(exchange, 400, "M_THREEPID_AUTH_FAILED", "The validation token is not valid");
            return;
        }
        session.validatedAt = System.currentTimeMillis();
        JsonObject success = new JsonObject();
        success.addProperty("success", true);
        Http.json(exchange, 200, success);
    }

    /** The validated session sid with its client secret, or null after a 400. */
    ThreePidSession validatedSession(HttpExchange exchange, Map<String, ThreePidSession> sessions, JsonObject body) throws IOException {
        ThreePidSession session = sessions.get(String.valueOf(Homeserver.string(body, "sid")));
        if (session == null || !session.clientSecret.equals(Homeserver.string(body, "client_secret")) || session.validatedAt == 0) {
            Homeserver.error(exchange, 400, "M_THREEPID_AUTH_FAILED", "No validated third-party id session found");
            return null;
        }
        return session;
    }

    private void threePid(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replace("/_matrix/client/unstable/", "/_matrix/client/r0/");
        String method = exchange.getRequestMethod();
        if (path.endsWith("/submit_token")) {
            submitToken(exchange, sessions);
            return;
        }
        if (path.endsWith("/requestToken") && method.equals("POST")) {
            String medium = path.contains("/msisdn/") ? "msisdn" : "email";
            JsonObject body = jsonObject(exchange);
            String submitPath = "/_matrix/client/r0/account/3pid/" + medium + "/submit_token";
            ThreePidSession session = requestToken(exchange, sessions, medium, body, submitPath);
            if (session != null) {
                JsonObject response = new JsonObject();
                response.addProperty("sid", session.sid);
                if (medium.equals("msisdn")) {
                    response.addProperty("msisdn", session.address);
                    response.addProperty("intl_fmt", "+" + session.address);
                    response.addProperty("submit_url", hs.server.baseUrl() + submitPath.substring(1));
                }
                Http.json(exchange, 200, response);
            }
            return;
        }
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        List<JsonObject> mine = threePids.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject response = new JsonObject();
        if (path.equals("/_matrix/client/r0/account/3pid") && method.equals("GET")) {
            JsonArray list = new JsonArray();
            synchronized (mine) {
                mine.forEach(list::add);
            }
            response.add("threepids", list);
        } else if (path.endsWith("/3pid/add") && method.equals("POST")) {
            JsonObject body = jsonObject(exchange);
            if (!checkPassword(hs, exchange, userId, body.has("auth") ? body.getAsJsonObject("auth") : null)) {
                return;
            }
            ThreePidSession session = validatedSession(exchange, sessions, body);
            if (session == null) {
                return;
            }
            if (threePidOwner(session.medium, session.address) != null) {
                Homeserver.error(exchange, 400, "M_THREEPID_IN_USE", "Third-party id is already in use");
                return;
            }
            JsonObject threePid = new JsonObject();
            threePid.addProperty("medium", session.medium);
            threePid.addProperty("address", session.address);
            threePid.addProperty("validated_at", session.validatedAt);
            threePid.addProperty("added_at", System.currentTimeMillis());
            synchronized (mine) {
                mine.add(threePid);
            }
            sessions.remove(session.sid);
        } else if (path.endsWith("/3pid/delete") && method.equals("POST")) {
            JsonObject body = jsonObject(exchange);
            String medium = Homeserver.string(body, "medium");
            String address = Homeserver.string(body, "address");
            boolean removed;
            synchronized (mine) {
                removed = mine.removeIf(t -> medium.equals(Homeserver.string(t, "medium")) && address.equalsIgnoreCase(Homeserver.string(t, "address")));
            }
            if (!removed) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Third-party id was not found");
                return;
            }
            response.addProperty("id_server_unbind_result", unbind(medium, address) ? "success" : "no-support");
        } else if (path.endsWith("/3pid/bind") && method.equals("POST")) {
            JsonObject body = jsonObject(exchange);
            ThreePidSession session = validatedSession(exchange, identitySessions, body);
            if (session == null) {
                return;
            }
            bindings.put(session.medium + " " + session.address, userId);
        } else if (path.endsWith("/3pid/unbind") && method.equals("POST")) {
            JsonObject body = jsonObject(exchange);
            response.addProperty("id_server_unbind_result",
                    unbind(Homeserver.string(body, "medium"), Homeserver.string(body, "address")) ? "success" : "no-support");
        } else {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
            return;
        }
        Http.json(exchange, 200, response);
    }

    /** Removes the identity server's binding of the third-party id; false when it had none. */
    boolean unbind(String medium, String address) {
        return medium != null && address != null && bindings.remove(medium + " " + address.toLowerCase()) != null;
    }

    // The identity server (IdentityApi): validation, lookups of bound third-party ids, its account.

    private void identity(HttpExchange exchange) throws IOException {
        String[] path = segments(exchange, "/_matrix/identity/v2/");
        String method = exchange.getRequestMethod();
        if (path.length == 3 && path[0].equals("validate") && path[2].equals("submitToken")) {
            submitToken(exchange, identitySessions);
            return;
        }
        if (path.length == 3 && path[0].equals("validate") && path[2].equals("requestToken") && method.equals("POST")) {
            ThreePidSession session = requestToken(exchange, identitySessions, path[1].equals("msisdn") ? "msisdn" : "email", jsonObject(exchange),
                    "/_matrix/identity/v2/validate/" + path[1] + "/submitToken");
            if (session != null) {
                JsonObject response = new JsonObject();
                response.addProperty("sid", session.sid);
                Http.json(exchange, 200, response);
            }
            return;
        }
        if (path.length == 2 && path[0].equals("account") && path[1].equals("register") && method.equals("POST")) {
            // An OpenID token of this homeserver, as the client got it, buys an access token of the identity server.
            JsonObject body = jsonObject(exchange);
            String registered = hs.openIdTokens.get(String.valueOf(Homeserver.string(body, "access_token")));
            if (registered == null || !hs.serverName().equals(Homeserver.string(body, "matrix_server_name"))) {
                Homeserver.error(exchange, 401, "M_UNKNOWN_TOKEN", "Unknown OpenID token");
                return;
            }
            String token = StudyServer.token();
            identityTokens.put(token, registered);
            JsonObject response = new JsonObject();
            response.addProperty("token", token);
            Http.json(exchange, 200, response);
            return;
        }
        // The identity server takes its own access tokens only, not the homeserver's.
        String userId = identityTokens.get(String.valueOf(Homeserver.token(exchange)));
        if (userId == null) {
            Homeserver.error(exchange, 401, "M_UNKNOWN_TOKEN", "Unrecognised identity server access token");
            return;
        }
        JsonObject response = new JsonObject();
        String joined = String.join("/", path);
        if (joined.equals("account") && method.equals("GET")) {
            response.addProperty("user_id", userId);
        } else if (joined.equals("account/logout") && method.equals("POST")) {
            identityTokens.remove(Homeserver.token(exchange));
        } else if (joined.equals("hash_details") && method.equals("GET")) {
            response.addProperty("lookup_pepper", pepper);
            JsonArray algorithms = new JsonArray();
            algorithms.add("none");
            algorithms.add("sha256");
            response.add("algorithms", algorithms);
        } else if (joined.equals("lookup") && method.equals("POST")) {
            JsonObject body = jsonObject(exchange);
            String algorithm = Homeserver.string(body, "algorithm");
            if (!pepper.equals(Homeserver.string(body, "pepper"))) {
                Homeserver.error(exchange, 400, "M_INVALID_PEPPER", "Unknown or invalid pepper");
                return;
            }
            if (!"none".equals(algorithm) && !"sha256".equals(algorithm)) {
                Homeserver.error(exchange, 400, "M_INVALID_PARAM", "Unsupported algorithm");
                return;
            }
            Map<String, String> hashed = new HashMap<>();
            for (Map.Entry<String, String> binding : bindings.entrySet()) {
                String[] mediumAddress = binding.getKey().split(" ", 2);
                String plain = mediumAddress[1] + " " + mediumAddress[0];
                hashed.put(algorithm.equals("none") ? plain : sha256(plain + " " + pepper), binding.getValue());
            }
            JsonObject mappings = new JsonObject();
            for (JsonElement address : body.getAsJsonArray("addresses")) {
                String userIdBound = hashed.get(address.getAsString());
                if (userIdBound != null) {
                    mappings.addProperty(address.getAsString(), userIdBound);
                }
            }
            response.add("mappings", mappings);
        } else {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
            return;
        }
        Http.json(exchange, 200, response);
    }

    /** Unpadded URL-safe base64 of the text's SHA-256, as v2 lookups hash "address medium pepper". */
    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Password and deactivation.

    private void password(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject body = jsonObject(exchange);
        if (!checkPassword(hs, exchange, userId, body.has("auth") ? body.getAsJsonObject("auth") : null)) {
            return;
        }
        String newPassword = Homeserver.string(body, "new_password");
        if (newPassword == null || newPassword.isEmpty()) {
            Homeserver.error(exchange, 400, "M_MISSING_PARAM", "Missing new_password");
            return;
        }
        hs.passwords.put(userId, newPassword);
        // The other sessions of the account are signed out.
        String current = Homeserver.token(exchange);
        hs.tokens.entrySet().removeIf(e -> e.getValue().equals(userId) && !e.getKey().equals(current));
        hs.tokenDevices.keySet().retainAll(hs.tokens.keySet());
        Http.json(exchange, 200, new JsonObject());
    }

    private void deactivate(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject body = jsonObject(exchange);
        if (!checkPassword(hs, exchange, userId, body.has("auth") ? body.getAsJsonObject("auth") : null)) {
            return;
        }
        hs.passwords.remove(userId);
        hs.tokens.values().removeIf(userId::equals);
        hs.tokenDevices.keySet().retainAll(hs.tokens.keySet());
        boolean unbound = true;
        for (JsonObject threePid : threePids.getOrDefault(userId, List.of())) {
            unbound &= unbind(Homeserver.string(threePid, "medium"), Homeserver.string(threePid, "address"));
        }
        threePids.remove(userId);
        pushers.remove(userId);
        if (body.has("erase") && body.get("erase").getAsBoolean()) {
            hs.displayNames.remove(userId);
            avatarUrls.remove(userId);
        }
        JsonObject response = new JsonObject();
        response.addProperty("id_server_unbind_result", unbound ? "success" : "no-support");
        Http.json(exchange, 200, response);
    }

    // Pushers.

    private void pushers(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/_matrix/client/r0/pushers") && exchange.getRequestMethod().equals("GET")) {
            JsonArray list = new JsonArray();
            List<JsonObject> mine = pushers.getOrDefault(userId, List.of());
            synchronized (mine) {
                mine.forEach(list::add);
            }
            JsonObject response = new JsonObject();
            response.add("pushers", list);
            Http.json(exchange, 200, response);
        } else if (path.equals("/_matrix/client/r0/pushers/set") && exchange.getRequestMethod().equals("POST")) {
            JsonObject pusher = jsonObject(exchange);
            String pushKey = Homeserver.string(pusher, "pushkey");
            String appId = Homeserver.string(pusher, "app_id");
            if (pushKey == null || appId == null) {
                Homeserver.error(exchange, 400, "M_MISSING_PARAM", "Missing pushkey or app_id");
                return;
            }
            boolean append = pusher.has("append") && !pusher.get("append").isJsonNull() && pusher.get("append").getAsBoolean();
            pusher.remove("append");
            for (Map.Entry<String, List<JsonObject>> account : pushers.entrySet()) {
                // Without append, the same push key of the app is taken away from other users.
                if (account.getKey().equals(userId) || !append) {
                    synchronized (account.getValue()) {
                        account.getValue().removeIf(p -> pushKey.equals(Homeserver.string(p, "pushkey")) && appId.equals(Homeserver.string(p, "app_id")));
                    }
                }
            }
            if (Homeserver.string(pusher, "kind") != null) {
                List<JsonObject> mine = pushers.computeIfAbsent(userId, k -> new ArrayList<>());
                synchronized (mine) {
                    mine.add(pusher);
                }
            }
            Http.json(exchange, 200, new JsonObject());
        } else {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
        }
    }

    /**
     * The push gateway's POST _matrix/push/v1/notify: a notification for the devices (app_id and pushkey) of http
     * pushers registered on the homeserver is handed on (printed on the log, in place of the push service the
     * real gateway sends it to); the push keys no pusher names are answered as rejected.
     */
    private void notifyPush(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
            return;
        }
        JsonObject notification = jsonObject(exchange).getAsJsonObject("notification");
        JsonArray rejected = new JsonArray();
        for (JsonElement element : notification.getAsJsonArray("devices")) {
            String pushKey = Homeserver.string(element.getAsJsonObject(), "pushkey");
            String appId = Homeserver.string(element.getAsJsonObject(), "app_id");
            boolean known = false;
            for (List<JsonObject> account : pushers.values()) {
                synchronized (account) {
                    known |= account.stream().anyMatch(p -> "http".equals(Homeserver.string(p, "kind"))
                            && pushKey.equals(Homeserver.string(p, "pushkey")) && appId.equals(Homeserver.string(p, "app_id")));
                }
            }
            if (known) {
                System.out.println("Push gateway: event " + Homeserver.string(notification, "event_id") + " pushed to " + pushKey);
            } else {
                rejected.add(pushKey);
            }
        }
        JsonObject response = new JsonObject();
        response.add("rejected", rejected);
        Http.json(exchange, 200, response);
    }

    // Push rules.

    JsonObject rulesOf(String userId) {
        return pushRules.computeIfAbsent(userId, id -> {
            String localpart = id.substring(1, id.indexOf(':'));
            return JsonParser.parseString(String.format(DEFAULT_PUSH_RULES, localpart, hs.serverName(), localpart)).getAsJsonObject();
        });
    }

    private void pushRules(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String[] path = segments(exchange, "/_matrix/client/r0/pushrules/");
        String method = exchange.getRequestMethod();
        JsonObject global = rulesOf(userId);
        if ((path.length == 0 || path.length == 1 && path[0].isEmpty()) && method.equals("GET")) {
            JsonObject response = new JsonObject();
            synchronized (global) {
                response.add("global", global.deepCopy());
            }
            Http.json(exchange, 200, response);
            return;
        }
        if (path.length < 3 || !path[0].equals("global") || !global.has(path[1])) {
            Homeserver.error(exchange, 400, "M_UNRECOGNIZED", "Unrecognized push rule path");
            return;
        }
        String kind = path[1];
        String ruleId = path[2];
        JsonObject response = new JsonObject();
        synchronized (global) {
            JsonArray rules = global.getAsJsonArray(kind);
            JsonObject rule = null;
            for (JsonElement element : rules) {
                if (ruleId.equals(Homeserver.string(element.getAsJsonObject(), "rule_id"))) {
                    rule = element.getAsJsonObject();
                }
            }
            if (path.length == 3 && method.equals("PUT")) {
                JsonObject body = jsonObject(exchange);
                if (!body.has("actions")) {
                    Homeserver.error(exchange, 400, "M_MISSING_PARAM", "Missing actions");
                    return;
                }
                if (rule != null && rule.has("default") && rule.get("default").getAsBoolean()) {
                    Homeserver.error(exchange, 400, "M_UNKNOWN", "Cannot replace a default rule");
                    return;
                }
                if (rule != null) {
                    rules.remove(rule);
                }
                JsonObject added = new JsonObject();
                added.addProperty("rule_id", ruleId);
                added.addProperty("default", false);
                added.addProperty("enabled", true);
                added.add("actions", body.get("actions"));
                if (body.has("conditions")) {
                    added.add("conditions", body.get("conditions"));
                }
                if (body.has("pattern")) {
                    added.add("pattern", body.get("pattern"));
                }
                // A user's rule comes before the server's defaults of its kind (the master rule stays first).
                int index = 0;
                while (index < rules.size()) {
                    JsonObject other = rules.get(index).getAsJsonObject();
                    if (other.has("default") && other.get("default").getAsBoolean() && !".m.rule.master".equals(Homeserver.string(other, "rule_id"))) {
                        break;
                    }
                    index++;
                }
                JsonArray reordered = new JsonArray();
                for (int i = 0; i < rules.size(); i++) {
                    if (i == index) {
                        reordered.add(added);
                    }
                    reordered.add(rules.get(i));
                }
                if (index == rules.size()) {
                    reordered.add(added);
                }
                global.add(kind, reordered);
            } else if (rule == null) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Unknown push rule");
                return;
            } else if (path.length == 3 && method.equals("DELETE")) {
                rules.remove(rule);
            } else if (path.length == 4 && (path[3].equals("enabled") || path[3].equals("actions"))) {
                if (method.equals("GET")) {
                    response.add(path[3], rule.get(path[3]));
                } else if (method.equals("PUT")) {
                    JsonElement body = Http.jsonBody(exchange);
                    rule.add(path[3], body.isJsonObject() ? body.getAsJsonObject().get(path[3]) : body);
                } else {
                    Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
                    return;
                }
            } else {
                Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
                return;
            }
            if (!method.equals("GET")) {
                JsonObject content = new JsonObject();
                content.add("global", global.deepCopy());
                hs.putAccountData(userId, null, "m.push_rules", content);
            }
        }
        Http.json(exchange, 200, response);
    }

    // Account data, room account data and tags under user/{userId}/.

    /**
     * Serves account_data/{type}, rooms/{roomId}/account_data/{type}, rooms/{roomId}/tags[/{tag}] and
     * openid/request_token of user/{userId}/ (rest: the segments after the user id); false when the path is none of these.
     */
    static boolean handleUserPath(Homeserver hs, HttpExchange exchange, String userId, String[] rest) throws IOException {
        if (rest.length == 2 && rest[0].equals("openid") && rest[1].equals("request_token") && exchange.getRequestMethod().equals("POST")) {
            String caller = hs.authenticate(exchange);
            if (caller == null) {
                return true;
            }
            if (!caller.equals(userId)) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", "Cannot request an OpenID token for another user");
                return true;
            }
            String token = StudyServer.token();
            hs.openIdTokens.put(token, userId);
            JsonObject response = new JsonObject();
            response.addProperty("access_token", token);
            response.addProperty("token_type", "Bearer");
            response.addProperty("matrix_server_name", hs.serverName());
            response.addProperty("expires_in", 3600);
            Http.json(exchange, 200, response);
            return true;
        }
        boolean global = rest.length == 2 && rest[0].equals("account_data");
        boolean room = rest.length == 4 && rest[0].equals("rooms") && rest[2].equals("account_data");
        boolean tags = rest.length >= 3 && rest.length <= 4 && rest[0].equals("rooms") && rest[2].equals("tags");
        if (!global && !room && !tags) {
            return false;
        }
        String caller = hs.authenticate(exchange);
        if (caller == null) {
            return true;
        }
        if (!caller.equals(userId)) {
            Homeserver.error(exchange, 403, "M_FORBIDDEN", "Cannot access another user's account data");
            return true;
        }
        String method = exchange.getRequestMethod();
        String roomId = global ? null : rest[1];
        if (!tags) {
            String type = rest[rest.length - 1];
            if (method.equals("GET")) {
                JsonObject content = hs.getAccountData(userId, roomId, type);
                if (content == null) {
                    Homeserver.error(exchange, 404, "M_NOT_FOUND", "Account data not found");
                } else {
                    Http.json(exchange, 200, content);
                }
            } else if (method.equals("PUT")) {
                hs.putAccountData(userId, roomId, type, jsonObject(exchange));
                Http.json(exchange, 200, new JsonObject());
            } else {
                Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
            }
            return true;
        }
        // Tags are the room's m.tag account data, as sync hands them out.
        synchronized (hs.accountData) {
            JsonObject stored = hs.getAccountData(userId, roomId, "m.tag");
            JsonObject content = stored == null ? new JsonObject() : stored.deepCopy();
            if (!content.has("tags")) {
                content.add("tags", new JsonObject());
            }
            if (rest.length == 3 && method.equals("GET")) {
                Http.json(exchange, 200, content);
            } else if (rest.length == 4 && method.equals("PUT")) {
                content.getAsJsonObject("tags").add(rest[3], jsonObject(exchange));
                hs.putAccountData(userId, roomId, "m.tag", content);
                Http.json(exchange, 200, new JsonObject());
            } else if (rest.length == 4 && method.equals("DELETE")) {
                content.getAsJsonObject("tags").remove(rest[3]);
                hs.putAccountData(userId, roomId, "m.tag", content);
                Http.json(exchange, 200, new JsonObject());
            } else {
                Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
            }
        }
        return true;
    }
}
