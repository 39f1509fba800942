/*
 * Declares a task that takes no input (Unit) and produces a DevicesListResponse.
 */
package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.crypto.model.rest.DevicesListResponse;
import org.gallarel.android.sdk.internal.task.Task;

public interface DevicesListTask extends Task<Unit, DevicesListResponse> {
}
