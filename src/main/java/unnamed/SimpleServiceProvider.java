package unnamed;

/**
 * Holds no state, so the shared Holder.instance serves every caller.
 */
public final class SimpleServiceProvider implements Provider4 {

    @Override
    public final Object get() {
        return new SimpleService();
    }

    public static final class Holder {
        public static final SimpleServiceProvider instance = new SimpleServiceProvider();
    }

}
