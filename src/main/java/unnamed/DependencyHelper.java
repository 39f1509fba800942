package unnamed;
import javax.inject.Provider;

/**
 * Wrappers the generated graphs put around providers: scoped bindings build their value once,
 * lazy dependencies are fetched on first use.
 */
public final class DependencyHelper {
    private DependencyHelper() {
    }

    /**
     * Wraps a provider so its value is built on the first get and then reused. An already
     * scoped provider is returned as it is.
     */
    public static <T> Provider<T> scoped(Provider<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (delegate instanceof Scoped) {
            return delegate;
        }
        return new Scoped<>(delegate);
    }

    /**
     * Same caching as scoped; kept as its own entry point because callers hand the result on as
     * a Provider dependency.
     */
    public static <T> Provider<T> provider(Provider<T> delegate) {
        return scoped(delegate);
    }

    /**
     * Defers the provider's get until the value is first needed, then keeps it.
     */
    public static LazyValue lazy(Provider delegate) {
        if (delegate instanceof LazyValue) {
            return (LazyValue) delegate;
        }
        return new LazyValue(delegate);
    }

    /**
     * Like lazy, for a provider that may already be a lazy wrapper: that wrapper is reused so
     * its cached value is shared.
     */
    public static LazyValue unwrap(Provider delegate) {
        return lazy(delegate);
    }

    /**
     * Fetches the value now.
     */
    @SuppressWarnings("unchecked")
    public static <T> T resolve(Provider<?> delegate) {
        return (T) delegate.get();
    }

    private static final class Scoped<T> implements Provider<T> {
        private static final Object UNINITIALIZED = new Object();
        private volatile Provider<T> delegate;
        private volatile Object instance = UNINITIALIZED;

        Scoped(Provider<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            Object result = instance;
            if (result == UNINITIALIZED) {
                synchronized (this) {
                    result = instance;
                    if (result == UNINITIALIZED) {
                        result = delegate.get();
                        instance = result;
                        // The value is kept; the delegate is no longer needed.
                        delegate = null;
                    }
                }
            }
            return (T) result;
        }
    }
}
