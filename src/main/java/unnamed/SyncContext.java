/*
 * Holds one sync job's shared state: source, target plan, position accessor, three per-track
 * helpers that are each given this context, and an insertion-ordered outputs map.
 * minimumTimestampUs returns the smaller of the video and audio estimates.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class SyncContext {
    public final SyncOwner owner;
    public final TrackSources source;
    public final TrackPlan target;
    public final DualAccessor<Integer> positionState;
    public final AudioSyncState audioTrack;
    public final TrackSizeCalculator videoTrack;
    public final DataSyncState dataTrack;
    public final LinkedHashMap outputs;

    public SyncContext(SyncOwner owner, TrackSources source, TrackPlan target, TrackTypeMap current) {
        Intrinsics.checkNotNullParameter(current, "current");
        this.owner = owner;
        this.source = source;
        this.target = target;
        positionState = current;
        // The helpers receive this before construction finishes, so outputs is still null while
        // they are built.
        audioTrack = new AudioSyncState(this);
        videoTrack = new TrackSizeCalculator(this);
        dataTrack = new DataSyncState(this);
        outputs = new LinkedHashMap<>();
    }

    public final long minimumTimestampUs() {
        // A missing track counts as Long.MAX_VALUE. With a video estimate of 5000 and no audio the
        // result is 5000; with neither track it is Long.MAX_VALUE.
        return Math.min(((DualAccessor) target.transcodingTracks).hasVideo() ? ((Number) videoTrack.estimateVideoSize()).longValue() : Long.MAX_VALUE,
                ((DualAccessor) target.transcodingTracks).hasAudio() ? ((Number) videoTrack.estimateAudioSize()).longValue() : Long.MAX_VALUE);
    }
}
