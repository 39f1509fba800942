package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.task.Task;

/**
 * Task type that takes and returns Unit values.
 */
public interface RequestTask extends Task<Unit, Unit> {}
