/*
 * Runs the stored block each time a() is called and returns -1L; the name and true go to the
 * superclass.
 */
package unnamed;
import kotlin.Unit;

public final class DelayedAction extends og2 {
    public final fe0<Unit> action;

    public DelayedAction(String name, gm0.c block) {
        super(name, true);
        this.action = block;
    }

    @Override
    public final long a() {
        this.action.invoke();
        return -1L;
    }
}
