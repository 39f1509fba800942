package unnamed;

/**
 * The accessors of CacheEntity that Realm's generated proxy overrides to read and write its row.
 */
public interface CacheEntityAccessors {
    long getTimestamp();
    boolean isDeleted();
    String getRoomId();
    String getEventId();
    long getSequenceNumber();
    void setRoomId(String roomId);
    void setSynced(boolean synced);
    void setTimestamp(long timestamp);
    boolean isSynced();
    void setEventId(String eventId);
    void setDeleted(boolean deleted);
    void setSequenceNumber(long sequenceNumber);
}
