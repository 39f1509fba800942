/*
 * Provider that computes its delegate's value on first get() and then returns the stored value,
 * using double-checked locking on this instance around the call to the delegate.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class LazyValue implements Provider<Object> {
    /**
     * Volatile, so a thread that sees the value non-null outside the lock also sees it fully
     * built.
     */
    public volatile Object value;
    public final Provider provider;

    @Override
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object obj = this.provider.get();
                    // A null from the delegate throws here and nothing is stored, so the next
                    // get() calls the delegate again.
                    Intrinsics.checkNotNull(obj);
                    this.value = obj;
                }
            }
        }

        return this.value;
    }

    public LazyValue(Provider connectivityManagerSupplier) {
        this.provider = connectivityManagerSupplier;
    }
}
