/*
 * Wraps a provider so that its value is computed once and then cached. It uses double-checked
 * locking, with a sentinel object marking the state before any value exists.
 */
package unnamed;
import javax.inject.Provider;

public final class SingletonProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public SingletonProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider of(Provider delegate) {
        // A provider that is already wrapped is returned as is, so caching is never layered twice.
        return (Object) delegate instanceof SingletonProvider ? delegate : new SingletonProvider<>(delegate);
    }


    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // If the delegate called get recursively and already stored a value, a
                    // different result here means a circular dependency, and the call throws.
                    checkResult(this.instance, result);
                    this.instance = result;
                    // The delegate is dropped only after the instance is stored, so later calls
                    // return at the first check and never touch the null delegate.
                    this.delegate = null;
                }
            }
        }

        return (T) result;
    }

    public static void checkResult(Object first, Object second) {
        if (first != UNINITIALIZED && first != second) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + first + " & " + second + ". This is likely due to a circular dependency.");
        }
    }

}
