/*
 * Wraps a creator registered for a raw class and hands out its result as the requested generic
 * type.
 */
package unnamed;

import java.lang.reflect.Type;

public final class RawMappedInstanceCreator<T> implements ObjectConstructor<T> {

    public final InstanceCreator<?> provider;

    @SuppressWarnings("unused")
    public RawMappedInstanceCreator(InstanceCreator<?> provider, Type type) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T construct() {
        // Unchecked cast: an instance of the wrong type only fails later, where the caller uses it
        // as T.
        return (T) provider.createInstance();
    }
}
