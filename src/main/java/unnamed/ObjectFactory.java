package unnamed;

public final class ObjectFactory implements Provider4 {

    /**
     * Every call builds a new Product. Only the factory itself is shared.
     */
    @Override
    public final Object get() {
        return new Product();
    }

    /**
     * INSTANCE is created when this holder class is first used.
     */
    public static final class InstanceHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }
}
