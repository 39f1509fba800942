/*
 * Single-method lookup that maps a string value to a CustomResolver.
 */
package unnamed;

public interface Resolver2 {
   CustomResolver resolve(String value);
}
