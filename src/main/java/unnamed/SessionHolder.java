/*
 * Getter and setter pair for a replaceable session string.
 */
package unnamed;

public interface SessionHolder {
    String getSession();
    void setSession(String session);
}
