/*
 * A Provider whose get builds a new ProvidedInstance on every call; Holder keeps one shared
 * provider.
 */
package unnamed;
import javax.inject.Provider;

public final class LazyProvider implements Provider {

    @Override
    public final Object get() {
        return new ProvidedInstance();
    }

    public static final class Holder {
        public static final LazyProvider INSTANCE = new LazyProvider();
    }
}
