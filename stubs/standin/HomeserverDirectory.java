/*
 * Part of the stand-in (see StandInServer) for the chat homeserver's directories, written from the SDK's
 * ThirdPartyApi, SpaceSummaryApi, the room directory's PublicRoomsParams/PublicRoomsResponse and AuthApi: the
 * public rooms (the rooms of HomeserverRooms anyone may join), the summary of a space's rooms (through its
 * m.space.child state), the third-party protocols it bridges (a phone protocol whose numbers are the phone numbers
 * the accounts added as third-party ids) with their user lookup, and the web client's config.json that names this
 * homeserver and identity server; and the user directory (user_directory/search of the SDK's SearchUserAPI):
 * the accounts whose user id or display name holds the search term; the room aliases (directory/room/{alias} of the
 * SDK's RoomDirectoryAPI, added and deleted by the room's members) and the local aliases of a room.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeserverDirectory {

    /** The phone protocol and the field of its users. */
    static final String PROTOCOL_PSTN = "m.protocol.pstn";
    static final String FIELD_PHONE = "m.id.phone";

    private final Homeserver hs;
    private final HomeserverAccount account;

    HomeserverDirectory(Homeserver hs, HomeserverAccount account) {
        this.hs = hs;
        this.account = account;
    }

    void register(HttpServer http) {
        http.createContext("/_matrix/client/r0/thirdparty/", HomeserverAccount.guarded(this::thirdParty));
        http.createContext("/_matrix/client/r0/publicRooms", HomeserverAccount.guarded(this::publicRooms));
        http.createContext("/_matrix/client/unstable/org.gallarel.msc2946/rooms/", HomeserverAccount.guarded(this::spaces));
        http.createContext("/config.json", HomeserverAccount.guarded(this::webClientConfig));
        http.createContext("/_matrix/client/r0/user_directory/search", HomeserverAccount.guarded(this::searchUsers));
        http.createContext("/_matrix/client/r0/directory/room/", HomeserverAccount.guarded(this::roomAlias));
    }

    /** PUT directory/room/{alias} {room_id}: a joined member adds the alias (409 when taken); DELETE removes it. */
    private void roomAlias(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String[] path = HomeserverAccount.segments(exchange, "/_matrix/client/r0/directory/room/");
        String alias = path.length == 1 ? path[0] : "";
        String method = exchange.getRequestMethod();
        JsonObject body = method.equals("PUT") ? HomeserverAccount.jsonObject(exchange) : null;
        synchronized (hs) {
            String roomId = body != null ? Homeserver.string(body, "room_id") : hs.rooms.aliases.get(alias);
            HomeserverRooms.Room room = roomId == null ? null : hs.rooms.rooms.get(roomId);
            if (!alias.matches("#[^:]+:" + java.util.regex.Pattern.quote(hs.serverName()))) {
                Homeserver.error(exchange, 400, "M_INVALID_PARAM", "Invalid alias " + alias);
            } else if (method.equals("PUT") && hs.rooms.aliases.containsKey(alias)) {
                Homeserver.error(exchange, 409, "M_UNKNOWN", "Room alias " + alias + " already exists");
            } else if (room == null) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Room alias " + alias + " not found");
            } else if (!"join".equals(room.membership(userId))) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", "User " + userId + " not in room " + roomId);
            } else if (method.equals("PUT")) {
                hs.rooms.aliases.put(alias, roomId);
                Http.json(exchange, 200, new JsonObject());
            } else if (method.equals("DELETE")) {
                hs.rooms.aliases.remove(alias);
                Http.json(exchange, 200, new JsonObject());
            } else {
                Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
            }
        }
    }

    /** GET rooms/{roomId}/aliases: the aliases of the room in this homeserver's directory, for a joined member. */
    static void localAliases(Homeserver hs, HttpExchange exchange, String roomId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonArray aliases = new JsonArray();
        synchronized (hs) {
            HomeserverRooms.Room room = hs.rooms.rooms.get(roomId);
            if (room == null || !"join".equals(room.membership(userId))) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", "User " + userId + " not in room " + roomId);
                return;
            }
            hs.rooms.aliases.forEach((alias, id) -> {
                if (id.equals(roomId)) {
                    aliases.add(alias);
                }
            });
        }
        JsonObject response = new JsonObject();
        response.add("aliases", aliases);
        Http.json(exchange, 200, response);
    }

    /** POST user_directory/search {search_term, limit}: the other accounts that match, by user id, at most limit. */
    private void searchUsers(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject body = Http.jsonBody(exchange).getAsJsonObject();
        String term = body.get("search_term").getAsString().trim().toLowerCase();
        int limit = body.has("limit") ? body.get("limit").getAsInt() : 10;
        List<String> found = new ArrayList<>();
        for (String candidate : hs.passwords.keySet()) {
            String displayName = hs.displayNames.get(candidate);
            if (!candidate.equals(userId) && (candidate.toLowerCase().contains(term) || displayName != null && displayName.toLowerCase().contains(term))) {
                found.add(candidate);
            }
        }
        found.sort(null);
        JsonArray results = new JsonArray();
        for (String candidate : found.subList(0, Math.min(limit, found.size()))) {
            JsonObject user = account.profileOf(candidate);
            JsonObject result = new JsonObject();
            result.addProperty("user_id", candidate);
            if (user.has("displayname")) {
                result.add("display_name", user.get("displayname"));
            }
            if (user.has("avatar_url")) {
                result.add("avatar_url", user.get("avatar_url"));
            }
            results.add(result);
        }
        JsonObject response = new JsonObject();
        response.addProperty("limited", found.size() > limit);
        response.add("results", results);
        Http.json(exchange, 200, response);
    }

    private void thirdParty(HttpExchange exchange) throws IOException {
        if (hs.authenticate(exchange) == null) {
            return;
        }
        String[] path = HomeserverAccount.segments(exchange, "/_matrix/client/r0/thirdparty/");
        if (!exchange.getRequestMethod().equals("GET")) {
            Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
        } else if (path.length == 1 && path[0].equals("protocols")) {
            JsonObject phone = new JsonObject();
            JsonArray userFields = new JsonArray();
            userFields.add(FIELD_PHONE);
            phone.add("user_fields", userFields);
            phone.add("location_fields", new JsonArray());
            phone.addProperty("icon", "");
            JsonObject fieldType = new JsonObject();
            fieldType.addProperty("regexp", "\\+?[0-9 ]+");
            fieldType.addProperty("placeholder", "+44 7700 900123");
            JsonObject fieldTypes = new JsonObject();
            fieldTypes.add(FIELD_PHONE, fieldType);
            phone.add("field_types", fieldTypes);
            phone.add("instances", new JsonArray());
            JsonObject protocols = new JsonObject();
            protocols.add(PROTOCOL_PSTN, phone);
            Http.json(exchange, 200, protocols);
        } else if (path.length == 2 && path[0].equals("user") && path[1].equals(PROTOCOL_PSTN)) {
            // A number is the account whose phone number third-party id it is (digits of the international form).
            String number = Http.query(exchange).getOrDefault(FIELD_PHONE, "").replaceAll("[^0-9]", "");
            JsonArray users = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> owner : account.threePids.entrySet()) {
                synchronized (owner.getValue()) {
                    for (JsonObject threePid : owner.getValue()) {
                        if (!number.isEmpty() && "msisdn".equals(Homeserver.string(threePid, "medium"))
                                && number.equals(Homeserver.string(threePid, "address"))) {
                            JsonObject user = new JsonObject();
                            user.addProperty("userid", owner.getKey());
                            user.addProperty("protocol", PROTOCOL_PSTN);
                            JsonObject fields = new JsonObject();
                            fields.addProperty(FIELD_PHONE, number);
                            user.add("fields", fields);
                            users.add(user);
                        }
                    }
                }
            }
            Http.json(exchange, 200, users);
        } else if (path.length == 2 && path[0].equals("user")) {
            Homeserver.error(exchange, 404, "M_NOT_FOUND", "Unknown protocol");
        } else {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
        }
    }

    /** The room's summary fields, as the directory and the space summary share them. */
    private static JsonObject summary(HomeserverRooms.Room room) {
        JsonObject summary = new JsonObject();
        summary.addProperty("room_id", room.id);
        addString(summary, "name", room.stateString("m.room.name", "name"));
        addString(summary, "topic", room.stateString("m.room.topic", "topic"));
        addString(summary, "canonical_alias", room.stateString("m.room.canonical_alias", "alias"));
        addString(summary, "avatar_url", room.stateString("m.room.avatar", "url"));
        int joined = 0;
        for (Map.Entry<String, HomeserverRooms.Stored> state : room.state.entrySet()) {
            if (state.getKey().startsWith("m.room.member|") && "join".equals(Homeserver.string(state.getValue().content(), "membership"))) {
                joined++;
            }
        }
        summary.addProperty("num_joined_members", joined);
        summary.addProperty("world_readable", "world_readable".equals(room.stateString("m.room.history_visibility", "history_visibility")));
        summary.addProperty("guest_can_join", "can_join".equals(room.stateString("m.room.guest_access", "guest_access")));
        return summary;
    }

    private static void addString(JsonObject object, String name, String value) {
        if (value != null) {
            object.addProperty(name, value);
        }
    }

    private static boolean isPublic(HomeserverRooms.Room room) {
        return "public".equals(room.stateString("m.room.join_rules", "join_rule"));
    }

    /**
     * GET (limit, since) or POST (the same and filter.generic_search_term) publicRooms: the public rooms, most
     * members first, a page from since ("p" and an offset); a third-party network's list is empty, none is bridged.
     */
    private void publicRooms(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        Map<String, String> query = Http.query(exchange);
        JsonObject params = exchange.getRequestMethod().equals("POST") ? HomeserverAccount.jsonObject(exchange) : new JsonObject();
        String limit = params.has("limit") ? params.get("limit").getAsString() : query.get("limit");
        String since = params.has("since") ? Homeserver.string(params, "since") : query.get("since");
        String term = params.has("filter") ? Homeserver.string(params.getAsJsonObject("filter"), "generic_search_term") : null;
        List<JsonObject> found = new ArrayList<>();
        if (Homeserver.string(params, "third_party_instance_id") == null) {
            synchronized (hs) {
                for (HomeserverRooms.Room room : hs.rooms.rooms.values()) {
                    JsonObject summary = isPublic(room) ? summary(room) : null;
                    if (summary != null && (term == null || term.isBlank() || matches(summary, term.toLowerCase()))) {
                        found.add(summary);
                    }
                }
            }
        }
        found.sort((a, b) -> b.get("num_joined_members").getAsInt() - a.get("num_joined_members").getAsInt());
        int from = since == null || since.isEmpty() ? 0 : Integer.parseInt(since.substring(1));
        int to = limit == null ? found.size() : Math.min(found.size(), from + Integer.parseInt(limit));
        JsonArray chunk = new JsonArray();
        for (int i = Math.min(from, found.size()); i < to; i++) {
            chunk.add(found.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("chunk", chunk);
        if (to < found.size()) {
            response.addProperty("next_batch", "p" + to);
        }
        if (from > 0) {
            response.addProperty("prev_batch", "p" + Math.max(0, from - (limit == null ? from : Integer.parseInt(limit))));
        }
        response.addProperty("total_room_count_estimate", found.size());
        Http.json(exchange, 200, response);
    }

    private static boolean matches(JsonObject summary, String term) {
        for (String field : new String[] {"name", "topic", "canonical_alias"}) {
            String value = Homeserver.string(summary, field);
            if (value != null && value.toLowerCase().contains(term)) {
                return true;
            }
        }
        return false;
    }

    /**
     * POST rooms/{roomId}/spaces: the space and the rooms under it (breadth first through m.space.child state
     * events with a via), those the user is in or may see, at most max_rooms_per_space children a space and limit
     * rooms a page (batch: "b" and an offset); each room with its children's state events.
     */
    private void spaces(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String[] path = HomeserverAccount.segments(exchange, "/_matrix/client/unstable/org.gallarel.msc2946/rooms/");
        if (path.length != 2 || !path[1].equals("spaces") || !exchange.getRequestMethod().equals("POST")) {
            Homeserver.error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request");
            return;
        }
        JsonObject params = HomeserverAccount.jsonObject(exchange);
        int maxPerSpace = params.has("max_rooms_per_space") ? params.get("max_rooms_per_space").getAsInt() : Integer.MAX_VALUE;
        int limit = params.has("limit") ? params.get("limit").getAsInt() : Integer.MAX_VALUE;
        boolean suggestedOnly = params.has("suggested_only") && params.get("suggested_only").getAsBoolean();
        String batch = Homeserver.string(params, "batch");
        int from = batch == null || batch.isEmpty() ? 0 : Integer.parseInt(batch.substring(1));
        List<JsonObject> found = new ArrayList<>();
        JsonArray events = new JsonArray();
        synchronized (hs) {
            HomeserverRooms.Room root = hs.rooms.rooms.get(path[0]);
            if (root == null || !visible(root, userId)) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Unknown room");
                return;
            }
            List<HomeserverRooms.Room> queue = new ArrayList<>(List.of(root));
            Set<String> seen = new HashSet<>(Set.of(root.id));
            for (int next = 0; next < queue.size(); next++) {
                HomeserverRooms.Room room = queue.get(next);
                JsonObject summary = summary(room);
                addString(summary, "room_type", room.stateString("m.room.create", "type"));
                JsonArray childrenState = new JsonArray();
                int children = 0;
                for (Map.Entry<String, HomeserverRooms.Stored> state : room.state.entrySet()) {
                    JsonObject content = state.getValue().content();
                    boolean suggested = content.has("suggested") && content.get("suggested").getAsBoolean();
                    if (!state.getKey().startsWith("m.space.child|") || !content.has("via") || content.getAsJsonArray("via").isEmpty()
                            || suggestedOnly && !suggested || children >= maxPerSpace) {
                        continue;
                    }
                    children++;
                    JsonObject event = new JsonObject();
                    for (String field : new String[] {"type", "state_key", "content", "sender", "origin_server_ts"}) {
                        if (state.getValue().json.has(field)) {
                            event.add(field, state.getValue().json.get(field));
                        }
                    }
                    childrenState.add(event);
                    events.add(event);
                    HomeserverRooms.Room child = hs.rooms.rooms.get(event.get("state_key").getAsString());
                    if (child != null && visible(child, userId) && seen.add(child.id)) {
                        queue.add(child);
                    }
                }
                summary.add("children_state", childrenState);
                found.add(summary);
            }
        }
        JsonArray rooms = new JsonArray();
        int to = Math.min(found.size(), from + limit);
        for (int i = Math.min(from, found.size()); i < to; i++) {
            rooms.add(found.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("rooms", rooms);
        response.add("events", events);
        if (to < found.size()) {
            response.addProperty("next_batch", "b" + to);
        }
        Http.json(exchange, 200, response);
    }

    /** Whether the user may see the room's summary: a member, or a room anyone may join or read. */
    private static boolean visible(HomeserverRooms.Room room, String userId) {
        return "join".equals(room.membership(userId)) || "invite".equals(room.membership(userId)) || isPublic(room)
                || "world_readable".equals(room.stateString("m.room.history_visibility", "history_visibility"));
    }

    /** A web client's config.json: this stand-in as its homeserver and identity server. */
    private void webClientConfig(HttpExchange exchange) throws IOException {
        String baseUrl = hs.server.baseUrl();
        JsonObject homeserver = new JsonObject();
        homeserver.addProperty("base_url", baseUrl);
        homeserver.addProperty("server_name", hs.serverName());
        JsonObject identityServer = new JsonObject();
        identityServer.addProperty("base_url", baseUrl);
        JsonObject serverConfig = new JsonObject();
        serverConfig.add("m.homeserver", homeserver);
        serverConfig.add("m.identity_server", identityServer);
        JsonObject config = new JsonObject();
        config.addProperty("default_hs_url", baseUrl);
        config.add("default_server_config", serverConfig);
        Http.json(exchange, 200, config);
    }
}
