/*
 * Yields a String token; ServiceProvider's kind 2 takes one.
 */
package unnamed;

public interface TokenProvider {

    String getToken();
}
