/*
 * Dagger factory that returns a new HrProvider on every get, with one shared factory instance kept
 * in Holder.
 */
package unnamed;
import dagger.internal.Factory;

public final class HrProviderFactory implements Factory {

    @Override
    public final Object get() {
        return new HrProvider();
    }

    public static final class Holder {
        public static final HrProviderFactory INSTANCE = new HrProviderFactory();
    }

}
