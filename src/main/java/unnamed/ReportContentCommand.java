package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each instance is bound to one content id, which every report it submits uses.
 */
public final class ReportContentCommand implements ContentReporter
{
    public final String contentId;
    public final ReportEventTask reportContentTask;

    public ReportContentCommand(final String contentId, final ReportEventTask reportContentTask) {
        Intrinsics.checkNotNullParameter(reportContentTask, "reportContentTask");
        this.contentId = contentId;
        this.reportContentTask = reportContentTask;
    }

    @Override
    public final Object submitReport(final String s, final String s2, final kotlin.coroutines.Continuation continuation) {
        final Object execute = this.reportContentTask.execute(new ReportEventTask.Params(this.contentId, s, s2), continuation);
        // The suspension marker has to be returned unchanged. A finished result is dropped and
        // kp2.a is returned instead.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    public interface Factory
    {
         ReportContentCommand create(final String p0);
    }
}
