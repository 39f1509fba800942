/*
 * Abstract progress sink that reports whether it is running and accepts a float progress, with an
 * optional no-argument observer callback.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class ProgressController {
    public Function0<Unit> observer;

    public abstract boolean isRunning();

    public abstract void setProgress(float progress);
}
