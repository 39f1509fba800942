/*
 * Supplies a new StateHolder on every get call. Holder keeps one factory instance that is shared
 * by all callers.
 */
package unnamed;
import dagger.internal.Factory;

public final class StateHolderFactory implements Factory {

    @Override
    public Object get() {
        return new StateHolder();
    }

    public static final class Holder {
        public static final StateHolderFactory instance = new StateHolderFactory();
    }
}
