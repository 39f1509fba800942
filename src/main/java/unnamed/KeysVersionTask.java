/*
 * Names the Task that takes Unit and produces a KeysVersionResult.
 */
package unnamed;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult;
import org.gallarel.android.sdk.internal.task.Task;

public interface KeysVersionTask extends Task<Unit, KeysVersionResult> {}
