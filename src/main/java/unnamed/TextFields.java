/*
 * Declares six string getters and six string setters; no getter name matches a setter name, so
 * none of them are declared as pairs.
 */
package unnamed;

public interface TextFields {
    String getSummary();

    String getLabel();

    String getFirstField();

    String getInitials();

    String getDisplayText();

    String getDescription();

    void setText(String value);

    void setTitle(String value);

    void setValue(String value);

    void setSubtitle(String value);

    void setHint(String value);

    void setNote(String value);
}
