/*
 * Part of the stand-in (see StandInServer) for the chat homeserver's public room directory, written from the
 * SDK's RoomDirectoryAPI: POST publicRooms with limit, since and filter.generic_search_term. The directory holds
 * the rooms of HomeserverRooms whose join rule is public (createRoom with visibility public).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class HomeserverRoomDirectory {

    private static final int DEFAULT_LIMIT = 100;

    private final Homeserver hs;

    HomeserverRoomDirectory(Homeserver hs) {
        this.hs = hs;
    }

    void register(HttpServer http) {
        http.createContext("/_matrix/client/r0/publicRooms", HomeserverAccount.guarded(this::publicRooms));
    }

    /** One page of the public rooms that match the search term, most members first; since is the offset ("p" + n). */
    private void publicRooms(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            Homeserver.error(exchange, 405, "M_UNRECOGNIZED", "Unrecognized method");
            return;
        }
        if (hs.authenticate(exchange) == null) {
            return;
        }
        JsonObject body = HomeserverAccount.jsonObject(exchange);
        String server = Http.query(exchange).get("server");
        if (server != null && !server.equals(hs.serverName())) {
            Homeserver.error(exchange, 404, "M_NOT_FOUND", "Unknown server " + server);
            return;
        }
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : null;
        String term = Homeserver.string(filter, "generic_search_term");
        term = term == null ? "" : term.toLowerCase(Locale.ROOT);
        int limit = body.has("limit") && !body.get("limit").isJsonNull() ? body.get("limit").getAsInt() : DEFAULT_LIMIT;
        String since = Homeserver.string(body, "since");
        int from = since == null ? 0 : Integer.parseInt(since.substring(1));

        List<JsonObject> matching = new ArrayList<>();
        synchronized (hs) {
            for (HomeserverRooms.Room room : hs.rooms.rooms.values()) {
                if (!"public".equals(room.stateString("m.room.join_rules", "join_rule"))) {
                    continue;
                }
                JsonObject entry = entry(room);
                String text = (Homeserver.string(entry, "name") + " " + Homeserver.string(entry, "topic") + " "
                        + Homeserver.string(entry, "canonical_alias")).toLowerCase(Locale.ROOT);
                if (text.contains(term)) {
                    matching.add(entry);
                }
            }
        }
        matching.sort((a, b) -> b.get("num_joined_members").getAsInt() - a.get("num_joined_members").getAsInt());
        JsonArray chunk = new JsonArray();
        for (int i = from; i < Math.min(matching.size(), from + limit); i++) {
            chunk.add(matching.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("chunk", chunk);
        if (from + limit < matching.size()) {
            response.addProperty("next_batch", "p" + (from + limit));
        }
        if (from > 0) {
            response.addProperty("prev_batch", "p" + Math.max(0, from - limit));
        }
        response.addProperty("total_room_count_estimate", matching.size());
        Http.json(exchange, 200, response);
    }

    /** The directory entry of a room, from its state; called under hs's lock. */
    private static JsonObject entry(HomeserverRooms.Room room) {
        JsonObject entry = new JsonObject();
        entry.addProperty("room_id", room.id);
        entry.addProperty("name", room.stateString("m.room.name", "name"));
        entry.addProperty("topic", room.stateString("m.room.topic", "topic"));
        entry.addProperty("canonical_alias", room.stateString("m.room.canonical_alias", "alias"));
        entry.addProperty("avatar_url", room.stateString("m.room.avatar", "url"));
        int joined = 0;
        for (String key : room.state.keySet()) {
            if (key.startsWith("m.room.member|") && "join".equals(room.membership(key.substring("m.room.member|".length())))) {
                joined++;
            }
        }
        entry.addProperty("num_joined_members", joined);
        entry.addProperty("world_readable", "world_readable".equals(room.stateString("m.room.history_visibility", "history_visibility")));
        entry.addProperty("guest_can_join", "can_join".equals(room.stateString("m.room.guest_access", "guest_access")));
        return entry;
    }
}
