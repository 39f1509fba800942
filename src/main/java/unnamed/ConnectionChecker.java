/*
 * Declares one boolean check that implementations answer for connectivity.
 */
package unnamed;

public interface ConnectionChecker {
    boolean isConnected();
}
