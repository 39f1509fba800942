/*
 * Wraps a ContextSource so that, after the first completed get, every call returns the stored
 * value without asking the factory again. get uses double-checked locking on the volatile instance
 * field, with UNINITIALIZED as the unset marker so that a null result is stored too, and the
 * factory reference is cleared once a value is stored. The static helpers avoid wrapping a
 * provider twice.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

public final class ScopedSingleton<T> implements ContextSource<T>, Lazy<T> {
    /**
     * A sentinel object distinct from any factory result, null included, that marks the
     * not-yet-computed state.
     */
    public static final Object UNINITIALIZED = new Object();

    // These 2 properties contain the state of the Provider.
    // Once instance property is set, the factory property can be discarded.
    public volatile Object instance = UNINITIALIZED;
    public volatile ContextSource<T> factory;

    /**
     * Returns the provider unchanged when it already implements Lazy, which includes any
     * ScopedSingleton; otherwise a null provider is rejected before wrapping.
     */
    @SuppressWarnings("unchecked")
    public static <P extends ContextSource<T>, T> Lazy<T> wrapScoped(P provider) {
        if (provider instanceof Lazy) {
            return (Lazy<T>) provider;
        }

        return new ScopedSingleton<>(Objects.requireNonNull(provider));
    }

    public ScopedSingleton(ContextSource<T> factory) {
        this.factory = factory;
    }

    /**
     * Returns an existing ScopedSingleton unchanged and wraps anything else, so the caching is
     * never layered twice.
     */
    public static <P extends ContextSource<T>, T> ContextSource<T> wrapIfNeeded(P provider) {
        if (provider instanceof ScopedSingleton) {
            return provider;
        }
        return new ScopedSingleton<>(provider);
    }

    @Override
    public T get() {
        Object local = instance;
        // This is a classic singleton double-checked locking implementation
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = instance;
                if (local == UNINITIALIZED) {
                    T typedValue = factory.get();
                    local = typedValue;
                    // If factory.get() called get on this same object from the same thread, the
                    // reentrant lock let that inner call store a value first. An outer result that
                    // differs from it is rejected; an identical one is accepted.
                    if (instance != UNINITIALIZED && instance != local) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + instance
                                        + " & "
                                        + local
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = local;
                    // Null out reference to factory.
                    factory = null;
                }
            }
        }
        @SuppressWarnings("unchecked")
        T instance = (T) local;
        return instance;
    }
}
