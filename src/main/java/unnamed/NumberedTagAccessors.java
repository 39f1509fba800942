package unnamed;

/**
 * Field accessors of NumberedTag, the interface Realm generates for each model class.
 */
public interface NumberedTagAccessors {
    String getTagName();

    void setTagName(String tagName);

    Double getNumber();

    void setNumber(Double number);
}
