package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each instance is bound to one content id, which every report it submits uses.
 */
public final class ReportContentCommand implements ContentReporter
{
    public final String contentId;
    public final ReportEventTask reportContentTask;

    public ReportContentCommand(final String contentId, final ReportEventTask reportContentTask) {
        ht0.f(reportContentTask, "reportContentTask");
        this.contentId = contentId;
        this.reportContentTask = reportContentTask;
    }

    @Override
    public final Object submitReport(final String s, final String s2, final lo continuation) {
        final Object execute = this.reportContentTask.execute(new ReportEventTask.Params(this.contentId, s, s2), continuation);
        // The suspension marker has to be returned unchanged. A finished result is dropped and
        // kp2.a is returned instead.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return kp2.a;
    }

    public interface Factory
    {
         ReportContentCommand create(final String p0);
    }
}
