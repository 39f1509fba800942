package unnamed;
import dagger.internal.Factory;

public final class ObjectFactory implements Factory {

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
