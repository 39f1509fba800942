package unnamed;

/**
 * Field accessors of EventEntity, the interface Realm generates for each model class.
 */
public interface EventEntityProxy {
    String getEventId();

    String getEventType();

    String getInsertType();

    void setEventId(String eventId);

    void setEventType(String eventType);

    void setInsertType(String insertType);
}
