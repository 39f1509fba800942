/*
 * Declares get and set access to two string properties, name and title.
 */
package unnamed;

public interface StringSink {
    String getName();

    String getTitle();

    void setName(String value);

    void setTitle(String value);
}
