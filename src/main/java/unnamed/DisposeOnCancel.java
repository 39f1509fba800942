/*
 * Adapts a DisposableHandle into a cancellation handler that disposes the handle when invoked.
 */
package unnamed;
import kotlin.Unit;

public final class DisposeOnCancel extends BaseHolder {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void cancel(Throwable throwable) {
        // The cause is ignored; every cancellation disposes the same handle.
        this.handle.dispose();
    }


    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("DisposeOnCancel[");
        sb.append(this.handle);
        return sb.append(']').toString();
    }


    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null, otherwise the cast throws.
        cancel((Throwable) obj);
        return Unit.INSTANCE;
    }
}
