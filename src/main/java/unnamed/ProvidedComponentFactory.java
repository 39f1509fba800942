/*
 * Dagger factory that builds a new ProvidedComponent on every get call; Holder keeps one shared
 * factory instance.
 */
package unnamed;
import dagger.internal.Factory;

public final class ProvidedComponentFactory implements Factory {

    public static final class Holder {
        public static final ProvidedComponentFactory INSTANCE = new ProvidedComponentFactory();
    }

    @Override // unnamed.Provider4
    public final Object get() {
        return new ProvidedComponent();
    }
}
