package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each instance is bound to one room id, which every report it submits uses.
 */
public final class ReportContentCommand implements ContentReporter
{
    public final String roomId;
    public final ReportEventTask reportContentTask;

    public ReportContentCommand(final String roomId, final ReportEventTask reportContentTask) {
        Intrinsics.checkNotNullParameter(reportContentTask, "reportContentTask");
        this.roomId = roomId;
        this.reportContentTask = reportContentTask;
    }

    @Override
    public final Object submitReport(final String eventId, final String reason, final kotlin.coroutines.Continuation continuation) {
        final Object execute = this.reportContentTask.execute(new ReportEventTask.Params(this.roomId, eventId, reason), continuation);
        // The suspension marker has to be returned unchanged. A finished result is dropped and
        // Unit.INSTANCE is returned instead.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    public interface Factory
    {
         ReportContentCommand create(final String roomId);
    }
}
