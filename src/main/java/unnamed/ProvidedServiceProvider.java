/*
 * Dagger factory whose get builds a new ProvidedService on every call; Holder keeps one shared
 * factory instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class ProvidedServiceProvider implements Factory {

    public static final class Holder {

        public static final ProvidedServiceProvider INSTANCE = new ProvidedServiceProvider();
    }

    @Override
    public final Object get() {

        return new ProvidedService();
    }
}
