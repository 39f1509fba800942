package unnamed;

import org.gallarel.android.sdk.internal.task.Task;

/**
 * Task type that takes and returns kp2 values.
 */
public interface RequestTask extends Task<kp2, kp2> {}
