/*
 * Dagger factory that returns a new ProvidedValue on every get(), with one shared factory instance
 * held in SingletonHolder2.
 */
package unnamed;
import dagger.internal.Factory;

public final class DefaultProvider implements Factory {
    @Override
    public final Object get() {
        return new ProvidedValue();
    }

    public static final class SingletonHolder2 {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }
}
