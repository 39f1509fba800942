/*
 * Mutable holder for a single value that other code can read and replace.
 */
package unnamed;

public final class ObjectRef<T> {
   public T value;
}
