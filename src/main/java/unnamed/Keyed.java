/*
 * Adds a string key to the contracts of TypedElement and Annotated.
 */
package unnamed;

public interface Keyed<T> extends TypedElement, Annotated {
    String getKey();
}
