/*
 * Abstract task whose executeRetry casts the params to the nested Params and delegates to Task's
 * default retry implementation; Params exposes one shared INSTANCE.
 */
package unnamed;

import org.gallarel.android.sdk.internal.task.Task;

public abstract class GetTurnServerTask implements Task
{
	@Override
	public final Object executeRetry(Object params, int remainingRetry, kotlin.coroutines.Continuation continuation)
	{
		return Task.DefaultImpls.executeRetry(this, (Params) params, remainingRetry, continuation);
	}

	public final static class Params
	{
		public final static GetTurnServerTask.Params INSTANCE = new Params();
	}
}
