/*
 * Adapts an instance creator to the object-constructor contract.
 */
package unnamed;

import java.lang.reflect.Type;

public final class MappedInstanceCreator<T> implements ObjectConstructor<T> {

    public final InstanceCreator<T> provider;

    @SuppressWarnings("unused")
    public MappedInstanceCreator(InstanceCreator<T> provider, Type type) {
        this.provider = provider;
    }

    @Override
    public final T construct() {
        // Each call asks the creator again, so every call may return a new instance.
        return provider.createInstance();
    }
}
