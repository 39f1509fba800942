package unnamed;

/**
 * Field accessors of BaseEntity2, the interface Realm generates for each model class.
 */
public interface LabelTimestampAccess {
    void setLabel(String label);

    String getLabel();

    void setTimestamp(Long timestamp);

    Long getTimestamp();
}
