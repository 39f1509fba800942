/*
 * Turns a URL string into a Result2 through resolve.
 */
package unnamed;

public interface Resolver {

    Result2 resolve(String url);

}
