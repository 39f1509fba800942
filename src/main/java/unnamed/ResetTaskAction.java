/*
 * Function0 that sets resetPending on the given TaskManager and then calls refresh, returning
 * Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.aldatia.base_app.task.TaskManager;

public final class ResetTaskAction implements Function0
{
	public final TaskManager taskManager;

	@Override
	public final Object invoke()
	{
		TaskManager manager = this.taskManager;
		// The flag is set before refresh() so that the refresh runs with it already true.
		manager.resetPending = true;
		manager.refresh();
		return Unit.INSTANCE;
	}

	public ResetTaskAction(TaskManager taskManager)
	{
		this.taskManager = taskManager;
	}
}
