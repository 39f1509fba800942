package standin;

import com.google.gson.JsonObject;

/**
 * Test setup on the stand-in's side: study users with their chat accounts (made as the study server
 * makes them at sign-up), and what the homeserver holds of a room, for the chat job tests to check.
 */
public final class ChatAccounts {

    private ChatAccounts() {
    }

    /** A study user and its chat account u&lt;id&gt;: {user id, matrix password}. */
    public static String[] participant(StandInServer server, String username) {
        StudyServer.User user = server.study.createUser(username, "password");
        return new String[] {String.valueOf(user.id), user.matrixPassword};
    }

    /** The membership of {@code userId} in room {@code roomId} on the homeserver, or null. */
    public static String membership(StandInServer server, String roomId, String userId) {
        synchronized (server.chat) {
            HomeserverRooms.Room room = server.chat.rooms.rooms.get(roomId);
            return room == null ? null : room.membership(userId);
        }
    }

    /** The content of the room's state event of {@code type} and empty state key, or null. */
    public static JsonObject state(StandInServer server, String roomId, String type) {
        synchronized (server.chat) {
            HomeserverRooms.Room room = server.chat.rooms.rooms.get(roomId);
            HomeserverRooms.Stored event = room == null ? null : room.state.get(type + "|");
            return event == null ? null : event.content();
        }
    }

    /** The bodies of the messages in room {@code roomId}, oldest first. */
    public static java.util.List<String> messages(StandInServer server, String roomId) {
        java.util.List<String> bodies = new java.util.ArrayList<>();
        synchronized (server.chat) {
            HomeserverRooms.Room room = server.chat.rooms.rooms.get(roomId);
            if (room != null) {
                for (HomeserverRooms.Stored event : room.timeline) {
                    if (event.json.get("type").getAsString().equals("m.room.message")) {
                        bodies.add(event.content().get("body").getAsString());
                    }
                }
            }
        }
        return bodies;
    }
}
