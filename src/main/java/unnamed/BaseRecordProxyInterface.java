package unnamed;

/**
 * Field accessors of BaseRecord, the interface Realm generates for each model class.
 */
public interface BaseRecordProxyInterface {
    void setName(String str);

    long getTimestamp();

    String getName();

    void setTimestamp(long j);
}
