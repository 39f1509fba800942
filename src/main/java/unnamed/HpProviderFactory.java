package unnamed;

public final class HpProviderFactory implements Provider4 {

    /**
     * Each call returns a new StateHolder; nothing is cached.
     */
    @Override
    public Object get() {
        return new StateHolder();
    }

    public static final class Holder {
        public static final HpProviderFactory instance = new HpProviderFactory();
    }
}
