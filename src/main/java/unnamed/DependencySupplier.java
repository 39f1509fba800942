package unnamed;

public final class DependencySupplier implements Provider4 {
    @Override
    public final Object get() {
        // Builds a new Dependency on every call; nothing is cached.
        return new Dependency();
    }

    public final static class Holder {
        public static final DependencySupplier INSTANCE = new DependencySupplier();
    }
}
