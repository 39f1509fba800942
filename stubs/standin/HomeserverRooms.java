/*
 * Part of the stand-in (see StandInServer) for the chat homeserver: the rooms of the client-server API, written
 * from the SDK's RoomAPI, SearchApi and FilterApi: createRoom (initial state, invites, direct rooms), join by id
 * or alias, leave, read markers, invite, unban, state events and room upgrades (as the room's power levels allow), send
 * (transaction ids), redact, report, one event, messages (pages backwards and forwards from a token), relations, search,
 * filters, and the rooms part of sync. Each room holds its current state and one
 * ordered timeline; events are stored as sent (encrypted ones too) at a position of the homeserver's stream.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class HomeserverRooms {

    /** An event at its stream position. */
    static final class Stored {
        final long position;
        final JsonObject json;

        Stored(long position, JsonObject json) {
            this.position = position;
            this.json = json;
        }

        String eventId() {
            return json.get("event_id").getAsString();
        }

        JsonObject content() {
            return json.getAsJsonObject("content");
        }
    }

    /** A read receipt: the event read, when, and the stream position the receipt was made at. */
    static final class Receipt {
        final String eventId;
        final long ts;
        final long position;

        Receipt(String eventId, long ts, long position) {
            this.eventId = eventId;
            this.ts = ts;
            this.position = position;
        }
    }

    static final class Room {
        final String id;
        final List<Stored> timeline = new ArrayList<>();
        /** type + "|" + state key to the state event in force. */
        final Map<String, Stored> state = new LinkedHashMap<>();
        /** access token + " " + transaction id to the event id it made. */
        final Map<String, String> transactions = new LinkedHashMap<>();
        /** user id to the user's read receipt. */
        final Map<String, Receipt> receipts = new LinkedHashMap<>();
        /** The reports of the room's events, as sent, with the event_id and the user_id of who reported it. */
        final List<JsonObject> reports = new ArrayList<>();

        Room(String id) {
            this.id = id;
        }

        Stored member(String userId) {
            return state.get("m.room.member|" + userId);
        }

        String membership(String userId) {
            Stored member = member(userId);
            return member == null ? null : Homeserver.string(member.content(), "membership");
        }

        String stateString(String type, String key) {
            Stored event = state.get(type + "|");
            return event == null ? null : Homeserver.string(event.content(), key);
        }

        Stored event(String eventId) {
            for (Stored event : timeline) {
                if (event.eventId().equals(eventId)) {
                    return event;
                }
            }
            return null;
        }
    }

    /** The events a room's part of a sync carries at most; more tell "limited". */
    static final int TIMELINE_LIMIT = 20;
    private static final Set<String> NOTIFYING_TYPES = Set.of("m.room.message", "m.room.encrypted");
    private static final String[] STRIPPED_STATE = {"m.room.create", "m.room.join_rules", "m.room.name", "m.room.canonical_alias",
            "m.room.avatar", "m.room.topic", "m.room.encryption"};

    private final Homeserver hs;
    /** Guarded by hs, as the stream is. */
    final Map<String, Room> rooms = new LinkedHashMap<>();
    /** Room alias to room id. */
    final Map<String, String> aliases = new LinkedHashMap<>();
    /** user id to the filters it uploaded; the filter id is the index. */
    final Map<String, List<JsonObject>> filters = new LinkedHashMap<>();

    HomeserverRooms(Homeserver hs) {
        this.hs = hs;
    }

    /** Serves createRoom, join, rooms/{roomId}/... and search (p: the path after the version); false for others. */
    boolean route(HttpExchange exchange, String method, String[] p) throws IOException {
        if (p.length == 1 && p[0].equals("createRoom") && method.equals("POST")) {
            createRoom(exchange);
        } else if (p.length == 2 && p[0].equals("join") && method.equals("POST")) {
            join(exchange, p[1]);
        } else if (p.length == 1 && p[0].equals("search") && method.equals("POST")) {
            search(exchange);
        } else if (p.length >= 3 && p[0].equals("rooms")) {
            String action = p[2];
            if (action.equals("send") && p.length == 5 && method.equals("PUT")) {
                send(exchange, p[1], p[3], p[4]);
            } else if (action.equals("redact") && p.length == 5 && method.equals("PUT")) {
                redact(exchange, p[1], p[3], p[4]);
            } else if (action.equals("report") && p.length == 4 && method.equals("POST")) {
                report(exchange, p[1], p[3]);
            } else if (action.equals("read_markers") && p.length == 3 && method.equals("POST")) {
                readMarkers(exchange, p[1]);
            } else if (action.equals("leave") && p.length == 3 && method.equals("POST")) {
                leave(exchange, p[1]);
            } else if (action.equals("event") && p.length == 4 && method.equals("GET")) {
                event(exchange, p[1], p[3]);
            } else if (action.equals("messages") && p.length == 3 && method.equals("GET")) {
                messages(exchange, p[1]);
            } else if (action.equals("relations") && p.length == 6 && method.equals("GET")) {
                relations(exchange, p[1], p[3], p[4], p[5]);
            } else if ((action.equals("invite") || action.equals("unban")) && p.length == 3 && method.equals("POST")) {
                changeMembership(exchange, p[1], action);
            } else if (action.equals("state") && p.length == 5 && method.equals("PUT")) {
                putState(exchange, p[1], p[3], p[4]);
            } else if (action.equals("upgrade") && p.length == 3 && method.equals("POST")) {
                upgrade(exchange, p[1]);
            } else if (action.equals("aliases") && p.length == 3 && method.equals("GET")) {
                HomeserverDirectory.localAliases(hs, exchange, p[1]);
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    // Events.

    /** Appends an event to the room's timeline (and its state, for a state event) and wakes the syncs. */
    Stored append(Room room, String sender, String type, String stateKey, JsonObject content) {
        long position = hs.advance();
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("event_id", "$" + StudyServer.token() + ":" + hs.serverName());
        json.addProperty("sender", sender);
        json.addProperty("origin_server_ts", System.currentTimeMillis());
        json.addProperty("room_id", room.id);
        json.add("content", content);
        Stored event = new Stored(position, json);
        if (stateKey != null) {
            json.addProperty("state_key", stateKey);
            Stored previous = room.state.put(type + "|" + stateKey, event);
            if (previous != null) {
                json.add("prev_content", previous.content());
            }
        }
        room.timeline.add(event);
        if (stateKey == null) {
            // Who sends has read the room up to there.
            room.receipts.put(sender, new Receipt(event.eventId(), System.currentTimeMillis(), position));
        }
        hs.wake(null);
        return event;
    }

    Stored member(Room room, String sender, String userId, String membership, JsonObject extra) {
        JsonObject content = extra == null ? new JsonObject() : extra.deepCopy();
        content.addProperty("membership", membership);
        String displayName = hs.displayNames.get(userId);
        if (displayName != null && !membership.equals("leave")) {
            content.addProperty("displayname", displayName);
        }
        return append(room, sender, "m.room.member", userId, content);
    }

    /** The room when the user is joined to it; otherwise answers 403 (404 for no such room) and returns null. */
    private Room joinedRoom(HttpExchange exchange, String roomId, String userId) throws IOException {
        Room room = rooms.get(roomId);
        if (room == null || !"join".equals(room.membership(userId))) {
            Homeserver.error(exchange, room == null ? 404 : 403, room == null ? "M_NOT_FOUND" : "M_FORBIDDEN",
                    "User " + userId + " not in room " + roomId);
            return null;
        }
        return room;
    }

    /**
     * The highest position of the room the user may see: all while joined or invited, else up to the event that
     * made the user leave; -1 when the user was never in the room.
     */
    private static long visibleUpTo(Room room, String userId) {
        Stored member = room.member(userId);
        if (member == null) {
            return -1;
        }
        String membership = Homeserver.string(member.content(), "membership");
        return membership.equals("join") || membership.equals("invite") ? Long.MAX_VALUE : member.position;
    }

    // createRoom, join, leave.

    /**
     * POST createRoom: the creator joins; power levels, join rules and history visibility after the preset;
     * the alias, initial_state, name and topic; then the invites (is_direct marks them for a direct room).
     */
    private void createRoom(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject body = Http.jsonBody(exchange).getAsJsonObject();
        String preset = Homeserver.string(body, "preset");
        if (preset == null) {
            preset = "public".equals(Homeserver.string(body, "visibility")) ? "public_chat" : "private_chat";
        }
        String aliasName = Homeserver.string(body, "room_alias_name");
        String alias = aliasName == null ? null : "#" + aliasName + ":" + hs.serverName();
        boolean direct = body.has("is_direct") && body.get("is_direct").getAsBoolean();
        JsonArray invites = body.has("invite") ? body.getAsJsonArray("invite") : new JsonArray();
        Room room;
        synchronized (hs) {
            if (alias != null && aliases.containsKey(alias)) {
                Homeserver.error(exchange, 400, "M_ROOM_IN_USE", "Room alias already taken");
                return;
            }
            room = new Room("!" + StudyServer.token().substring(0, 18) + ":" + hs.serverName());
            rooms.put(room.id, room);
            JsonObject create = body.has("creation_content") ? body.getAsJsonObject("creation_content").deepCopy() : new JsonObject();
            create.addProperty("creator", userId);
            create.addProperty("room_version", Homeserver.string(body, "room_version") == null ? DEFAULT_ROOM_VERSION : Homeserver.string(body, "room_version"));
            append(room, userId, "m.room.create", "", create);
            member(room, userId, userId, "join", null);

            JsonObject powerLevels = powerLevels(userId);
            if (preset.equals("trusted_private_chat")) {
                for (JsonElement invitee : invites) {
                    powerLevels.getAsJsonObject("users").addProperty(invitee.getAsString(), 100);
                }
            }
            if (body.has("power_level_content_override")) {
                body.getAsJsonObject("power_level_content_override").entrySet().forEach(e -> powerLevels.add(e.getKey(), e.getValue()));
            }
            append(room, userId, "m.room.power_levels", "", powerLevels);
            if (alias != null) {
                aliases.put(alias, room.id);
                JsonObject canonical = new JsonObject();
                canonical.addProperty("alias", alias);
                append(room, userId, "m.room.canonical_alias", "", canonical);
            }
            JsonObject joinRules = new JsonObject();
            joinRules.addProperty("join_rule", preset.equals("public_chat") ? "public" : "invite");
            append(room, userId, "m.room.join_rules", "", joinRules);
            JsonObject history = new JsonObject();
            history.addProperty("history_visibility", "shared");
            append(room, userId, "m.room.history_visibility", "", history);
            if (!preset.equals("public_chat")) {
                JsonObject guests = new JsonObject();
                guests.addProperty("guest_access", "can_join");
                append(room, userId, "m.room.guest_access", "", guests);
            }
            if (body.has("initial_state")) {
                for (JsonElement element : body.getAsJsonArray("initial_state")) {
                    JsonObject state = element.getAsJsonObject();
                    String stateKey = Homeserver.string(state, "state_key");
                    append(room, userId, Homeserver.string(state, "type"), stateKey == null ? "" : stateKey, state.getAsJsonObject("content"));
                }
            }
            if (body.has("name")) {
                JsonObject name = new JsonObject();
                name.add("name", body.get("name"));
                append(room, userId, "m.room.name", "", name);
            }
            if (body.has("topic")) {
                JsonObject topic = new JsonObject();
                topic.add("topic", body.get("topic"));
                append(room, userId, "m.room.topic", "", topic);
            }
            for (JsonElement invitee : invites) {
                JsonObject extra = new JsonObject();
                if (direct) {
                    extra.addProperty("is_direct", true);
                }
                member(room, userId, invitee.getAsString(), "invite", extra);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("room_id", room.id);
        Http.json(exchange, 200, response);
    }

    /** The power levels a new room starts with: the creator at 100, as a real homeserver's defaults. */
    private static JsonObject powerLevels(String creator) {
        JsonObject users = new JsonObject();
        users.addProperty(creator, 100);
        JsonObject events = new JsonObject();
        events.addProperty("m.room.name", 50);
        events.addProperty("m.room.power_levels", 100);
        events.addProperty("m.room.history_visibility", 100);
        events.addProperty("m.room.canonical_alias", 50);
        events.addProperty("m.room.avatar", 50);
        events.addProperty("m.room.tombstone", 100);
        events.addProperty("m.room.server_acl", 100);
        events.addProperty("m.room.encryption", 100);
        JsonObject notifications = new JsonObject();
        notifications.addProperty("room", 50);
        JsonObject levels = new JsonObject();
        levels.add("users", users);
        levels.addProperty("users_default", 0);
        levels.add("events", events);
        levels.addProperty("events_default", 0);
        levels.addProperty("state_default", 50);
        levels.addProperty("ban", 50);
        levels.addProperty("kick", 50);
        levels.addProperty("redact", 50);
        levels.addProperty("invite", 0);
        levels.add("notifications", notifications);
        return levels;
    }

    /**
     * POST join/{roomIdOrAlias}: for an invited user, anyone when the room's join rule is public, or a member of a
     * room a restricted join rule allows.
     */
    private void join(HttpExchange exchange, String roomIdOrAlias) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        Http.jsonBody(exchange);
        String roomId;
        synchronized (hs) {
            roomId = roomIdOrAlias.startsWith("#") ? aliases.get(roomIdOrAlias) : roomIdOrAlias;
            Room room = roomId == null ? null : rooms.get(roomId);
            if (room == null) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "No known servers");
                return;
            }
            String membership = room.membership(userId);
            if ("ban".equals(membership) || !"invite".equals(membership) && !"join".equals(membership)
                    && !"public".equals(room.stateString("m.room.join_rules", "join_rule")) && !allowedByRestriction(room, userId)) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", "You are not invited to this room.");
                return;
            }
            if (!"join".equals(membership)) {
                member(room, userId, userId, "join", null);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("room_id", roomId);
        Http.json(exchange, 200, response);
    }

    /** Whether the room's join rule is restricted, its version holds such a rule and the user is joined to one of the rooms it allows. */
    private boolean allowedByRestriction(Room room, String userId) {
        Stored joinRules = room.state.get("m.room.join_rules|");
        if (joinRules == null || !"restricted".equals(Homeserver.string(joinRules.content(), "join_rule")) || !joinRules.content().has("allow")
                || !java.util.Arrays.asList(RESTRICTED_ROOM_VERSIONS).contains(room.stateString("m.room.create", "room_version"))) {
            return false;
        }
        for (JsonElement allow : joinRules.content().getAsJsonArray("allow")) {
            Room allowed = rooms.get(Homeserver.string(allow.getAsJsonObject(), "room_id"));
            if ("m.room_membership".equals(Homeserver.string(allow.getAsJsonObject(), "type")) && allowed != null
                    && "join".equals(allowed.membership(userId))) {
                return true;
            }
        }
        return false;
    }

    /** POST rooms/{roomId}/leave: leaves a joined room or rejects an invite; the body may hold the reason. */
    private void leave(HttpExchange exchange, String roomId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject body = Http.jsonBody(exchange).getAsJsonObject();
        synchronized (hs) {
            Room room = rooms.get(roomId);
            String membership = room == null ? null : room.membership(userId);
            if (!"join".equals(membership) && !"invite".equals(membership)) {
                Homeserver.error(exchange, room == null ? 404 : 403, room == null ? "M_NOT_FOUND" : "M_FORBIDDEN",
                        "User " + userId + " not in room " + roomId);
                return;
            }
            JsonObject extra = new JsonObject();
            if (body.has("reason")) {
                extra.add("reason", body.get("reason"));
            }
            member(room, userId, userId, "leave", extra);
        }
        Http.json(exchange, 200, new JsonObject());
    }

    /**
     * POST rooms/{roomId}/read_markers: m.fully_read moves the user's read marker (the room's account data of that
     * type), m.read the user's read receipt, each to an event of the room.
     */
    private void readMarkers(HttpExchange exchange, String roomId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject body = Http.jsonBody(exchange).getAsJsonObject();
        String fullyRead = Homeserver.string(body, "m.fully_read");
        String read = Homeserver.string(body, "m.read");
        synchronized (hs) {
            Room room = joinedRoom(exchange, roomId, userId);
            if (room == null) {
                return;
            }
            if (fullyRead != null && room.event(fullyRead) == null || read != null && room.event(read) == null) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Event not found.");
                return;
            }
            if (read != null) {
                room.receipts.put(userId, new Receipt(read, System.currentTimeMillis(), hs.advance()));
                hs.wake(null);
            }
        }
        if (fullyRead != null) {
            JsonObject marker = new JsonObject();
            marker.addProperty("event_id", fullyRead);
            hs.putAccountData(userId, roomId, "m.fully_read", marker);
        }
        Http.json(exchange, 200, new JsonObject());
    }

    /** The room versions a room may be created or upgraded with; only those of RESTRICTED_ROOM_VERSIONS hold a restricted join rule. */
    static final String[] ROOM_VERSIONS = {"5", "6", "9"};
    static final String DEFAULT_ROOM_VERSION = "9";
    static final String[] RESTRICTED_ROOM_VERSIONS = {"9"};
    /** The state an upgrade carries over to the new room. */
    private static final String[] UPGRADED_STATE = {"m.room.power_levels", "m.room.join_rules", "m.room.history_visibility",
            "m.room.guest_access", "m.room.name", "m.room.topic", "m.room.avatar", "m.room.encryption", "m.room.server_acl"};

    /** The user's power level in the room, after its m.room.power_levels. */
    private static int level(Room room, String userId) {
        Stored levels = room.state.get("m.room.power_levels|");
        if (levels == null) {
            return 0;
        }
        JsonObject users = levels.content().getAsJsonObject("users");
        JsonElement level = users == null ? null : users.get(userId);
        return level != null ? level.getAsInt() : intOf(levels.content(), "users_default", 0);
    }

    /** The level a power levels key (ban, invite, state_default...) asks for, or the fallback when absent. */
    private static int required(Room room, String key, int fallback) {
        Stored levels = room.state.get("m.room.power_levels|");
        return levels == null ? fallback : intOf(levels.content(), key, fallback);
    }

    /** The level sending a state event of the type asks for: its own under "events", else state_default. */
    private static int requiredForState(Room room, String type) {
        Stored levels = room.state.get("m.room.power_levels|");
        JsonObject events = levels == null ? null : levels.content().getAsJsonObject("events");
        return events != null && events.has(type) ? events.get(type).getAsInt() : required(room, "state_default", 50);
    }

    private static int intOf(JsonObject object, String key, int fallback) {
        return object.has(key) ? object.get(key).getAsInt() : fallback;
    }

    /** Answers 403 and returns false when the user's level in the room is below the required one. */
    private static boolean allowed(HttpExchange exchange, Room room, String userId, int required, String what) throws IOException {
        if (level(room, userId) < required) {
            Homeserver.error(exchange, 403, "M_FORBIDDEN", "You don't have permission to " + what);
            return false;
        }
        return true;
    }

    /**
     * POST rooms/{roomId}/invite or unban with the body's user_id (and reason): an invite for a user not yet in
     * the room, as the power level "invite" allows; an unban makes a banned user's membership leave, as "ban" allows.
     */
    private void changeMembership(HttpExchange exchange, String roomId, String action) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject body = Http.jsonBody(exchange).getAsJsonObject();
        String target = Homeserver.string(body, "user_id");
        boolean invite = action.equals("invite");
        synchronized (hs) {
            Room room = joinedRoom(exchange, roomId, userId);
            if (room == null || !allowed(exchange, room, userId, required(room, invite ? "invite" : "ban", invite ? 0 : 50), action)) {
                return;
            }
            String membership = room.membership(target);
            if (invite ? "join".equals(membership) || "ban".equals(membership) : !"ban".equals(membership)) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", target + " is " + (membership == null ? "not in the room" : membership));
                return;
            }
            JsonObject extra = new JsonObject();
            if (body.has("reason")) {
                extra.add("reason", body.get("reason"));
            }
            member(room, userId, target, invite ? "invite" : "leave", extra);
        }
        Http.json(exchange, 200, new JsonObject());
    }

    /** PUT rooms/{roomId}/state/{eventType}/{stateKey}: a state event, as the room's power levels allow. */
    private void putState(HttpExchange exchange, String roomId, String type, String stateKey) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject content = Http.jsonBody(exchange).getAsJsonObject();
        String eventId;
        synchronized (hs) {
            Room room = joinedRoom(exchange, roomId, userId);
            if (room == null || !allowed(exchange, room, userId, requiredForState(room, type), "send " + type)) {
                return;
            }
            eventId = append(room, userId, type, stateKey, content).eventId();
        }
        JsonObject response = new JsonObject();
        response.addProperty("event_id", eventId);
        Http.json(exchange, 200, response);
    }

    /**
     * POST rooms/{roomId}/upgrade {"new_version"}: as the level of m.room.tombstone allows, a new room of that
     * version whose creation names the old one, with the old room's important state and the caller joined; the
     * old room's m.room.tombstone points to it and its aliases move to it.
     */
    private void upgrade(HttpExchange exchange, String roomId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String version = Homeserver.string(Http.jsonBody(exchange).getAsJsonObject(), "new_version");
        if (!java.util.Arrays.asList(ROOM_VERSIONS).contains(version)) {
            Homeserver.error(exchange, 400, "M_UNSUPPORTED_ROOM_VERSION", "Your homeserver does not support this room version");
            return;
        }
        Room replacement;
        synchronized (hs) {
            Room room = joinedRoom(exchange, roomId, userId);
            if (room == null || !allowed(exchange, room, userId, requiredForState(room, "m.room.tombstone"), "upgrade this room")) {
                return;
            }
            replacement = new Room("!" + StudyServer.token().substring(0, 18) + ":" + hs.serverName());
            rooms.put(replacement.id, replacement);
            JsonObject tombstone = new JsonObject();
            tombstone.addProperty("body", "This room has been replaced");
            tombstone.addProperty("replacement_room", replacement.id);
            Stored tombstoneEvent = append(room, userId, "m.room.tombstone", "", tombstone);
            JsonObject predecessor = new JsonObject();
            predecessor.addProperty("room_id", room.id);
            predecessor.addProperty("event_id", tombstoneEvent.eventId());
            JsonObject create = new JsonObject();
            create.addProperty("creator", userId);
            create.addProperty("room_version", version);
            create.add("predecessor", predecessor);
            append(replacement, userId, "m.room.create", "", create);
            member(replacement, userId, userId, "join", null);
            for (String type : UPGRADED_STATE) {
                Stored event = room.state.get(type + "|");
                if (event != null) {
                    append(replacement, userId, type, "", event.content().deepCopy());
                }
            }
            Stored canonical = room.state.get("m.room.canonical_alias|");
            if (canonical != null) {
                aliases.replaceAll((alias, id) -> id.equals(room.id) ? replacement.id : id);
                append(replacement, userId, "m.room.canonical_alias", "", canonical.content().deepCopy());
                append(room, userId, "m.room.canonical_alias", "", new JsonObject());
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("replacement_room", replacement.id);
        Http.json(exchange, 200, response);
    }

    // send, redact.

    /** PUT rooms/{roomId}/send/{eventType}/{txnId}: a repeated transaction id answers the event it made. */
    private void send(HttpExchange exchange, String roomId, String type, String txnId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject content = Http.jsonBody(exchange).getAsJsonObject();
        String eventId;
        synchronized (hs) {
            Room room = joinedRoom(exchange, roomId, userId);
            if (room == null) {
                return;
            }
            String transaction = Homeserver.token(exchange) + " " + txnId;
            eventId = room.transactions.get(transaction);
            if (eventId == null) {
                eventId = append(room, userId, type, null, content).eventId();
                room.transactions.put(transaction, eventId);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("event_id", eventId);
        Http.json(exchange, 200, response);
    }

    /**
     * PUT rooms/{roomId}/redact/{eventId}/{txnId}: an m.room.redaction event (the body is its content, e.g. the
     * reason), and the redacted event keeps no content.
     */
    private void redact(HttpExchange exchange, String roomId, String redactedId, String txnId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject content = Http.jsonBody(exchange).getAsJsonObject();
        String eventId;
        synchronized (hs) {
            Room room = joinedRoom(exchange, roomId, userId);
            if (room == null) {
                return;
            }
            Stored redacted = room.event(redactedId);
            if (redacted == null) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Event not found");
                return;
            }
            String transaction = Homeserver.token(exchange) + " " + txnId;
            eventId = room.transactions.get(transaction);
            if (eventId == null) {
                Stored redaction = append(room, userId, "m.room.redaction", null, content);
                redaction.json.addProperty("redacts", redactedId);
                redacted.json.add("content", new JsonObject());
                eventId = redaction.eventId();
                room.transactions.put(transaction, eventId);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("event_id", eventId);
        Http.json(exchange, 200, response);
    }

    /**
     * POST rooms/{roomId}/report/{eventId} {"reason"}: a member reports an event of the room to the homeserver's
     * administrators; the report is kept with the room and printed on the log, where they would read it.
     */
    private void report(HttpExchange exchange, String roomId, String eventId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject report = Http.jsonBody(exchange).getAsJsonObject();
        synchronized (hs) {
            Room room = joinedRoom(exchange, roomId, userId);
            if (room == null) {
                return;
            }
            if (room.event(eventId) == null) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Unable to find event " + eventId + " in " + roomId);
                return;
            }
            report.addProperty("event_id", eventId);
            report.addProperty("user_id", userId);
            room.reports.add(report);
        }
        System.out.println("[homeserver] report of " + eventId + " in " + roomId + " by " + userId + ": " + Homeserver.string(report, "reason"));
        Http.json(exchange, 200, new JsonObject());
    }

    // event, messages, relations.

    /** GET rooms/{roomId}/event/{eventId}: an event the user may see. */
    private void event(HttpExchange exchange, String roomId, String eventId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject json = null;
        synchronized (hs) {
            Room room = rooms.get(roomId);
            Stored event = room == null ? null : room.event(eventId);
            if (event != null && event.position <= visibleUpTo(room, userId)) {
                json = event.json.deepCopy();
            }
        }
        if (json == null) {
            Homeserver.error(exchange, 404, "M_NOT_FOUND", "Event not found.");
        } else {
            Http.json(exchange, 200, json);
        }
    }

    /**
     * GET rooms/{roomId}/messages?from&dir&limit: a page of events from token from ("s" and a stream position:
     * the events up to it are before it), backwards ("b", newest first) or forwards ("f"); end is the token of
     * the next page, absent when there is no more in that direction.
     */
    private void messages(HttpExchange exchange, String roomId) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        Map<String, String> query = Http.query(exchange);
        String from = query.get("from");
        boolean backwards = !"f".equals(query.get("dir"));
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        JsonObject response = new JsonObject();
        synchronized (hs) {
            Room room = rooms.get(roomId);
            long upTo = room == null ? -1 : visibleUpTo(room, userId);
            if (upTo < 0) {
                Homeserver.error(exchange, 403, "M_FORBIDDEN", "User " + userId + " not in room " + roomId);
                return;
            }
            long position = from == null ? (backwards ? hs.position() : 0) : Long.parseLong(from.substring(1));
            List<Stored> visible = new ArrayList<>();
            for (Stored event : room.timeline) {
                if (event.position <= upTo) {
                    visible.add(event);
                }
            }
            JsonArray chunk = new JsonArray();
            String end = null;
            if (backwards) {
                for (int i = visible.size() - 1; i >= 0 && chunk.size() < limit; i--) {
                    Stored event = visible.get(i);
                    if (event.position <= position) {
                        chunk.add(event.json);
                        if (i > 0 && chunk.size() == limit) {
                            end = "s" + (event.position - 1);
                        }
                    }
                }
            } else {
                for (int i = 0; i < visible.size() && chunk.size() < limit; i++) {
                    Stored event = visible.get(i);
                    if (event.position > position) {
                        chunk.add(event.json);
                        if (i < visible.size() - 1 && chunk.size() == limit) {
                            end = "s" + event.position;
                        }
                    }
                }
            }
            response.addProperty("start", from == null ? "s" + position : from);
            if (end != null) {
                response.addProperty("end", end);
            }
            response.add("chunk", chunk.deepCopy());
            response.add("state", new JsonArray());
        }
        Http.json(exchange, 200, response);
    }

    /**
     * GET rooms/{roomId}/relations/{eventId}/{relType}/{eventType}: the events of that type whose m.relates_to
     * names the event with that relation, newest first, with the event itself.
     */
    private void relations(HttpExchange exchange, String roomId, String eventId, String relType, String eventType) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        JsonObject response = new JsonObject();
        synchronized (hs) {
            Room room = rooms.get(roomId);
            long upTo = room == null ? -1 : visibleUpTo(room, userId);
            Stored original = room == null ? null : room.event(eventId);
            if (original == null || original.position > upTo) {
                Homeserver.error(exchange, 404, "M_NOT_FOUND", "Event not found.");
                return;
            }
            JsonArray chunk = new JsonArray();
            for (int i = room.timeline.size() - 1; i >= 0; i--) {
                Stored event = room.timeline.get(i);
                JsonElement relatesTo = event.content().get("m.relates_to");
                if (event.position <= upTo && eventType.equals(event.json.get("type").getAsString()) && relatesTo != null && relatesTo.isJsonObject()
                        && relType.equals(Homeserver.string(relatesTo.getAsJsonObject(), "rel_type"))
                        && eventId.equals(Homeserver.string(relatesTo.getAsJsonObject(), "event_id"))) {
                    chunk.add(event.json);
                }
            }
            response.add("chunk", chunk.deepCopy());
            response.add("original_event", original.json.deepCopy());
        }
        Http.json(exchange, 200, response);
    }

    // search, filters.

    /**
     * POST search?next_batch: the message events whose body holds the search term (any case), in the rooms the
     * user is joined to (those of the filter, when it names some), most recent first or by the term's count.
     */
    private void search(HttpExchange exchange) throws IOException {
        String userId = hs.authenticate(exchange);
        if (userId == null) {
            return;
        }
        String nextBatch = Http.query(exchange).get("next_batch");
        JsonObject roomEvents = Http.jsonBody(exchange).getAsJsonObject().getAsJsonObject("search_categories").getAsJsonObject("room_events");
        String term = Homeserver.string(roomEvents, "search_term").toLowerCase(Locale.ROOT);
        JsonObject filter = roomEvents.has("filter") ? roomEvents.getAsJsonObject("filter") : new JsonObject();
        int limit = filter.has("limit") ? filter.get("limit").getAsInt() : 10;
        Set<String> roomIds = null;
        if (filter.has("rooms")) {
            roomIds = new HashSet<>();
            for (JsonElement roomId : filter.getAsJsonArray("rooms")) {
                roomIds.add(roomId.getAsString());
            }
        }
        boolean byRank = "rank".equals(Homeserver.string(roomEvents, "order_by"));
        List<Stored> found = new ArrayList<>();
        Map<Stored, Integer> ranks = new LinkedHashMap<>();
        synchronized (hs) {
            for (Room room : rooms.values()) {
                if ((roomIds != null && !roomIds.contains(room.id)) || !"join".equals(room.membership(userId))) {
                    continue;
                }
                for (Stored event : room.timeline) {
                    String body = event.json.get("type").getAsString().equals("m.room.message") ? Homeserver.string(event.content(), "body") : null;
                    int count = body == null || term.isEmpty() ? 0 : body.toLowerCase(Locale.ROOT).split(java.util.regex.Pattern.quote(term), -1).length - 1;
                    if (count > 0) {
                        found.add(event);
                        ranks.put(event, count);
                    }
                }
            }
            found.sort(Comparator.comparingLong((Stored event) -> event.position).reversed());
            if (byRank) {
                found.sort(Comparator.comparingInt((Stored event) -> ranks.get(event)).reversed());
            }
        }
        int offset = nextBatch == null ? 0 : Integer.parseInt(nextBatch);
        JsonArray results = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("rank", ranks.get(found.get(i)));
            item.add("result", found.get(i).json.deepCopy());
            results.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        answer.addProperty("count", found.size());
        JsonArray highlights = new JsonArray();
        highlights.add(term);
        answer.add("highlights", highlights);
        if (offset + limit < found.size()) {
            answer.addProperty("next_batch", String.valueOf(offset + limit));
        }
        JsonObject categories = new JsonObject();
        categories.add("room_events", answer);
        JsonObject response = new JsonObject();
        response.add("search_categories", categories);
        Http.json(exchange, 200, response);
    }

    /** POST user/{userId}/filter: stores the user's filter and answers its id. */
    void createFilter(HttpExchange exchange, String userId) throws IOException {
        String caller = hs.authenticate(exchange);
        if (caller == null) {
            return;
        }
        if (!caller.equals(userId)) {
            Homeserver.error(exchange, 403, "M_FORBIDDEN", "Can only create filters for local users");
            return;
        }
        JsonObject filter = Http.jsonBody(exchange).getAsJsonObject();
        int filterId;
        synchronized (hs) {
            List<JsonObject> mine = filters.computeIfAbsent(userId, k -> new ArrayList<>());
            mine.add(filter);
            filterId = mine.size() - 1;
        }
        JsonObject response = new JsonObject();
        response.addProperty("filter_id", String.valueOf(filterId));
        Http.json(exchange, 200, response);
    }

    // sync.

    /** The users joined to a room the user is joined to; called under hs's lock. */
    Set<String> usersSharingRooms(String userId) {
        Set<String> users = new HashSet<>();
        for (Room room : rooms.values()) {
            if ("join".equals(room.membership(userId))) {
                room.state.forEach((key, event) -> {
                    if (key.startsWith("m.room.member|") && "join".equals(Homeserver.string(event.content(), "membership"))) {
                        users.add(event.json.get("state_key").getAsString());
                    }
                });
            }
        }
        return users;
    }

    /**
     * The rooms part of the user's sync from position from (-1: initial): a room joined since then comes with
     * its state and its latest events, a joined room with its new events, receipts and account data, an invite
     * with the room's stripped state, a room left since then with its events up to the leave; called under hs's
     * lock.
     */
    JsonObject sync(String userId, long from) {
        JsonObject join = new JsonObject();
        JsonObject invite = new JsonObject();
        JsonObject leave = new JsonObject();
        for (Room room : rooms.values()) {
            Stored member = room.member(userId);
            if (member == null) {
                continue;
            }
            String membership = Homeserver.string(member.content(), "membership");
            boolean fresh = from < 0 || member.position > from;
            if (membership.equals("join")) {
                JsonObject joined = joinedRoom(room, userId, fresh ? -1 : from);
                if (joined != null) {
                    join.add(room.id, joined);
                }
            } else if (membership.equals("invite") && fresh) {
                JsonArray stripped = new JsonArray();
                for (String type : STRIPPED_STATE) {
                    Stored event = room.state.get(type + "|");
                    if (event != null) {
                        JsonObject strippedEvent = new JsonObject();
                        strippedEvent.add("type", event.json.get("type"));
                        strippedEvent.add("state_key", event.json.get("state_key"));
                        strippedEvent.add("content", event.content());
                        strippedEvent.add("sender", event.json.get("sender"));
                        stripped.add(strippedEvent);
                    }
                }
                stripped.add(member.json);
                JsonObject invited = new JsonObject();
                invited.add("invite_state", Homeserver.events(stripped));
                invite.add(room.id, invited);
            } else if ((membership.equals("leave") || membership.equals("ban")) && from >= 0 && member.position > from) {
                JsonArray events = new JsonArray();
                for (Stored event : room.timeline) {
                    if (event.position > from && event.position <= member.position) {
                        events.add(event.json);
                    }
                }
                JsonObject timeline = Homeserver.events(events);
                timeline.addProperty("limited", false);
                timeline.addProperty("prev_batch", "s" + from);
                JsonObject left = new JsonObject();
                left.add("state", Homeserver.events(new JsonArray()));
                left.add("timeline", timeline);
                leave.add(room.id, left);
            }
        }
        JsonObject response = new JsonObject();
        response.add("join", join.deepCopy());
        response.add("invite", invite.deepCopy());
        response.add("leave", leave.deepCopy());
        return response;
    }

    /** A joined room's part of a sync from position from (-1: all of it), or null when nothing changed. */
    private JsonObject joinedRoom(Room room, String userId, long from) {
        List<Stored> events = new ArrayList<>();
        for (Stored event : room.timeline) {
            if (event.position > from) {
                events.add(event);
            }
        }
        boolean limited = events.size() > TIMELINE_LIMIT;
        if (limited) {
            events = events.subList(events.size() - TIMELINE_LIMIT, events.size());
        }
        JsonArray state = new JsonArray();
        // A limited sync carries the state that changed among the events it leaves out.
        if (from < 0 || limited) {
            Set<String> inTimeline = new HashSet<>();
            events.forEach(event -> inTimeline.add(event.eventId()));
            room.state.values().forEach(event -> {
                if (!inTimeline.contains(event.eventId()) && event.position > from) {
                    state.add(event.json);
                }
            });
        }
        JsonArray receipts = new JsonArray();
        JsonObject receiptContent = new JsonObject();
        room.receipts.forEach((user, receipt) -> {
            if (receipt.position > from) {
                JsonObject ts = new JsonObject();
                ts.addProperty("ts", receipt.ts);
                JsonObject read = receiptContent.has(receipt.eventId) ? receiptContent.getAsJsonObject(receipt.eventId) : new JsonObject();
                JsonObject readers = read.has("m.read") ? read.getAsJsonObject("m.read") : new JsonObject();
                readers.add(user, ts);
                read.add("m.read", readers);
                receiptContent.add(receipt.eventId, read);
            }
        });
        if (receiptContent.size() > 0) {
            JsonObject receipt = new JsonObject();
            receipt.addProperty("type", "m.receipt");
            receipt.add("content", receiptContent);
            receipts.add(receipt);
        }
        JsonArray accountData = new JsonArray();
        hs.accountData.getOrDefault(userId, Map.of()).getOrDefault(room.id, Map.of()).forEach((type, content) -> {
            if (hs.accountDataPositions.getOrDefault(userId + " " + room.id + " " + type, 0L) > from) {
                JsonObject event = new JsonObject();
                event.addProperty("type", type);
                event.add("content", content);
                accountData.add(event);
            }
        });
        if (from >= 0 && events.isEmpty() && receipts.size() == 0 && accountData.size() == 0) {
            return null;
        }
        JsonArray timelineEvents = new JsonArray();
        events.forEach(event -> timelineEvents.add(event.json));
        JsonObject timeline = Homeserver.events(timelineEvents);
        timeline.addProperty("limited", limited);
        timeline.addProperty("prev_batch", "s" + (events.isEmpty() ? Math.max(from, 0) : events.get(0).position - 1));
        JsonObject joined = new JsonObject();
        joined.add("state", Homeserver.events(state));
        joined.add("timeline", timeline);
        joined.add("ephemeral", Homeserver.events(receipts));
        joined.add("account_data", Homeserver.events(accountData));
        joined.add("unread_notifications", unreadNotifications(room, userId));
        return joined;
    }

    /**
     * The messages of others after the user's read receipt (after their own last message); highlights are those
     * that name the user.
     */
    private static JsonObject unreadNotifications(Room room, String userId) {
        Receipt receipt = room.receipts.get(userId);
        long readUpTo = receipt == null ? -1 : receipt.position;
        String localpart = userId.substring(1, userId.indexOf(':'));
        int notifications = 0;
        int highlights = 0;
        for (Stored event : room.timeline) {
            if (event.position > readUpTo && !userId.equals(event.json.get("sender").getAsString())
                    && NOTIFYING_TYPES.contains(event.json.get("type").getAsString())) {
                notifications++;
                String body = Homeserver.string(event.content(), "body");
                if (body != null && body.contains(localpart)) {
                    highlights++;
                }
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("notification_count", notifications);
        counts.addProperty("highlight_count", highlights);
        return counts;
    }
}
