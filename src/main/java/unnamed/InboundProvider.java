package unnamed;
import dagger.internal.Factory;

public final class InboundProvider implements Factory {

    /**
     * INSTANCE is created when Holder is first initialized.
     */
    public static final class Holder {
        public static final InboundProvider INSTANCE = new InboundProvider();
    }

    @Override
    public Object get() {
        // Each call returns a new cache; only the provider is shared.
        return new LinkedMapCache();
    }
}
