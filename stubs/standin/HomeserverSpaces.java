/*
 * Part of the stand-in (see StandInServer) for the chat homeserver's room state and invitations, written from the
 * SDK's RoomAPI (sendStateEvent, invite) as the space jobs and the devtools call it: a state event set in a room
 * (a space's m.space.child, an edited state event) by a member whose power level allows it, and a user invited to a
 * room (or space) by a member. Both reach the other members' syncs as any event of HomeserverRooms.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class HomeserverSpaces {

    private HomeserverSpaces() {
    }

    /** Serves rooms/{roomId}/state/{type}/{stateKey} and rooms/{roomId}/invite (p: the path after the version); false for others. */
    static boolean route(Homeserver hs, HttpExchange exchange, String method, String[] p) throws IOException {
        if (p.length >= 4 && p.length <= 5 && p[0].equals("rooms") && p[2].equals("state") && method.equals("PUT")) {
            putState(hs, exchange, p[1], p[3], p.length == 5 ? p[4] : "");
        } else if (p.length == 3 && p[0].equals("rooms") && p[2].equals("invite") && method.equals("POST")) {
            invite(hs, exchange, p[1]);
        } else {
            return false;
        }
        return true;
    }

    /** PUT rooms/{roomId}/state/{eventType}/{stateKey}: the body is the content; answers the event id. */
    private static void putState(Homeserver hs, HttpExchange exchange, String roomId, String type, String stateKey) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject content = HomeserverAccount.jsonObject(exchange);
        String eventId;
        synchronized (hs) {
            HomeserverRooms.Room room = memberRoom(exchange, hs, roomId, userId);
            if (room == null) {
                return;
            }
            JsonObject levels = levels(room);
            int needed = levels.has("events") && levels.getAsJsonObject("events").has(type)
                    ? levels.getAsJsonObject("events").get(type).getAsInt() : level(levels, "state_default", 50);
            if (level(room, userId) < needed) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", "You don't have permission to post that to the room. user_level ("
                        + level(room, userId) + ") < send_level (" + needed + ")");
                return;
            }
            eventId = hs.rooms.append(room, userId, type, stateKey, content).eventId();
        }
        JsonObject response = new JsonObject();
        response.addProperty("event_id", eventId);
        Http.json(exchange, 200, response);
    }

    /** POST rooms/{roomId}/invite: invites the body's user_id (with its reason), unless already in or banned. */
    private static void invite(Homeserver hs, HttpExchange exchange, String roomId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject body = HomeserverAccount.jsonObject(exchange);
        String invitee = Homeserver.string(body, "user_id");
        synchronized (hs) {
            HomeserverRooms.Room room = memberRoom(exchange, hs, roomId, userId);
            if (room == null) {
                return;
            }
            if (invitee == null || !invitee.startsWith("@") || !invitee.contains(":")) {
                Homeserver.error(exchange, 400, "M_INVALID_PARAM", "Invalid user_id");
                return;
            }
            if (level(room, userId) < level(levels(room), "invite", 0)) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", "You don't have permission to invite users");
                return;
            }
            String membership = room.membership(invitee);
            if ("join".equals(membership) || "ban".equals(membership)) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", invitee + " is " + ("ban".equals(membership) ? "banned from" : "already in") + " the room.");
                return;
            }
            JsonObject extra = new JsonObject();
            if (body.has("reason")) {
                extra.add("reason", body.get("reason"));
            }
            hs.rooms.member(room, userId, invitee, "invite", extra);
        }
        Http.json(exchange, 200, new JsonObject());
    }

    /** The room when the user is joined to it; otherwise answers 403 (404 for no such room) and returns null. */
    private static HomeserverRooms.Room memberRoom(HttpExchange exchange, Homeserver hs, String roomId, String userId) throws IOException {
        HomeserverRooms.Room room = hs.rooms.rooms.get(roomId);
        if (room == null || !"join".equals(room.membership(userId))) {
            Homeserver.error(exchange, room == null ? 404 : 403, room == null ? "M_NOT_FOUND" : "M_FORBIDDEN",
                    "User " + userId + " not in room " + roomId);
            return null;
        }
        return room;
    }

    private static JsonObject levels(HomeserverRooms.Room room) {
        HomeserverRooms.Stored event = room.state.get("m.room.power_levels|");
        return event == null ? new JsonObject() : event.content();
    }

    private static int level(JsonObject levels, String name, int fallback) {
        return levels.has(name) ? levels.get(name).getAsInt() : fallback;
    }

    /** The user's power level: its own entry, else users_default. */
    private static int level(HomeserverRooms.Room room, String userId) {
        JsonObject levels = levels(room);
        JsonObject users = levels.has("users") ? levels.getAsJsonObject("users") : new JsonObject();
        return users.has(userId) ? users.get(userId).getAsInt() : level(levels, "users_default", 0);
    }
}
