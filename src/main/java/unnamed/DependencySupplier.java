/*
 * Dagger factory whose get() builds a new Dependency on every call; Holder keeps one shared
 * supplier.
 */
package unnamed;
import dagger.internal.Factory;

public final class DependencySupplier implements Factory {
    @Override
    public final Object get() {
        return new Dependency();
    }

    public final static class Holder {
        public static final DependencySupplier INSTANCE = new DependencySupplier();
    }
}
