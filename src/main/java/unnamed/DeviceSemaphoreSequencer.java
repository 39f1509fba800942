/*
 * Subclass of SemaphoreCoroutineSequencer that declares no members of its own.
 */
package unnamed;

import org.gallarel.android.sdk.internal.task.SemaphoreCoroutineSequencer;

public final class DeviceSemaphoreSequencer extends SemaphoreCoroutineSequencer {
}
