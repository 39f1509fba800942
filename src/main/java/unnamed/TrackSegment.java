/*
 * Wraps one transcoder pipeline for a track type and position and keeps the outcome of its last
 * drain. drain walks the pipeline's steps from the saved index, passing each step's result into
 * the next, and records Finished, Waiting or Ready. canContinue reports false only while the
 * recorded state is Waiting.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.transcoder.common.TrackType;

import java.util.Iterator;
import java.util.Objects;

public final class TrackSegment {
    public final Layouts log;
    public final Pipeline pipeline;
    public final int position;
    public ReadResult<Unit> state;
    public final TrackType type;

    public TrackSegment(TrackType trackType, int position, Pipeline pipeline) {
        Intrinsics.checkNotNullParameter(trackType, "type");
        Intrinsics.checkNotNullParameter(pipeline, "pipeline");
        this.type = trackType;
        this.position = position;
        this.pipeline = pipeline;
        // The log name joins the type and position, for example Segment(VIDEO,1).
        this.log = new Layouts("Segment(" + trackType + "," + position + ')');
    }

    public final boolean canContinue() {
        Layouts log = this.log;
        Objects.toString(this.state);
        log.getClass();
        ReadResult<Unit> readResult = this.state;
        // Before the first drain the state is null, so a new segment reports that it can continue.
        if (readResult == null || !(readResult instanceof ReadResult.Waiting)) {
            return true;
        }
        return false;
    }

    // Runs the pipeline steps from the saved index on and stores the resulting state.
    public final boolean drain() {
        Pipeline pipeline = this.pipeline;
        Layouts tracer = pipeline.tracer;
        pipeline.steps.size();
        pipeline.steps.size();
        tracer.getClass();
        int startIndex = pipeline.index;
        ReadResult readResult = pipeline.state;
        Iterator it = pipeline.steps.iterator();
        int i = 0;
        ReadResult result;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                DuplexChannelPipe step = (DuplexChannelPipe) next;
                if (i >= startIndex) {
                    // fresh is false only for the step at a nonzero saved index, where drain
                    // resumes. Every other step is fresh, and so is every step when drain starts
                    // from index 0.
                    boolean fresh = startIndex == 0 || i != startIndex;
                    readResult = Pipeline.resolveState(readResult, step, fresh);
                    // A null result from any step ends the walk with Finished and leaves
                    // pipeline.index and the saved state unchanged.
                    if (readResult == null) {
                        Layouts stepTracer = pipeline.tracer;
                        KotlinReflection.getOrCreateKotlinClass(step.getClass()).getSimpleName();
                        pipeline.steps.size();
                        Objects.toString(pipeline.state);
                        stepTracer.getClass();
                        result = ReadResult.Finished.INSTANCE;
                        break;
                    }
                    if (readResult instanceof ReadResult.Waiting) {
                        Layouts stepTracer = pipeline.tracer;
                        KotlinReflection.getOrCreateKotlinClass(step.getClass()).getSimpleName();
                        pipeline.steps.size();
                        stepTracer.getClass();
                        // A Waiting step saves its result and the index after it, so the next
                        // drain starts there. The loop still continues with the later steps.
                        pipeline.state = readResult;
                        pipeline.index = nextIndex;
                    }
                }
                i = nextIndex;
                continue;
            }
            // An empty pipeline counts as Waiting. Otherwise the last step's result decides: if
            // three steps end in a non-Waiting result, the state is Ready and drain returns true.
            if (pipeline.steps.isEmpty()) {
                result = new ReadResult.Waiting(Unit.INSTANCE);
            } else if (readResult instanceof ReadResult.Waiting) {
                result = new ReadResult.Waiting(Unit.INSTANCE);
            } else {
                result = new ReadResult.Ready(Unit.INSTANCE);
            }
            break;
        }
        this.state = result;
        return result instanceof ReadResult.Ready;
    }
}
