/*
 * A task type whose parameter and result are both Kotlin Unit.
 */
package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.task.Task;

public interface UnitTask extends Task<Unit, Unit> {}
