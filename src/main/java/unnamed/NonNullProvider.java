/*
 * Supplies the shared EventStoreModule.defaultConfig and throws a NullPointerException when it is
 * null; the nested holder creates the single instance the first time it is accessed.
 */
package unnamed;
import javax.inject.Provider;

public final class NonNullProvider implements Provider {

    public static final class InstanceHolder {
        public static final NonNullProvider instance = new NonNullProvider();
    }

    @Override // unnamed.Provider5
    public final Object get() {
        EventStoreConfig eventStoreConfig = EventStoreModule.defaultConfig;
        if (eventStoreConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return eventStoreConfig;
    }
}
