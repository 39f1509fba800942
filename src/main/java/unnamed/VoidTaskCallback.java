/*
 * Callback that completes its task with no value once a result arrives. The base class handles the
 * status and the bundle first.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class VoidTaskCallback extends AbstractResultCallback<Void> {
	public VoidTaskCallback(ResultTarget resultTarget, MultiBackend bootFence) {
		super(resultTarget, bootFence);
	}

	@Override
	public final void onResult(int statusCode, Bundle data) throws RemoteException {
		super.onResult(statusCode, data);
		// Runs after the base handling, completing the task with null because a Void result
		// carries no value.
		completionSource.setResult(null);
	}
}
