/*
 * Declares getter and setter pairs for a room's id, name, topic, description and search query
 * strings.
 */
package unnamed;

public interface RoomEditor {
    String getDescription();

    String getName();

    String getRoomId();

    String getSearchQuery();

    String getTopic();

    void setDescription(String str);

    void setName(String str);

    void setRoomId(String str);

    void setSearchQuery(String str);

    void setTopic(String str);
}
