/*
 * Wraps a value in a new WeakReferenceDelegate, creating one per call.
 */
package im.vector.app.core.utils;

public final class WeakReferenceDelegateKt {
   public static final <T> WeakReferenceDelegate<T> weak(T value) {
      return new WeakReferenceDelegate<>(value);
   }
}
