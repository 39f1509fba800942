/*
 * Holds a transcode's shared state: source, target plan, position accessor, plus encoder, audio
 * and video helpers that each receive this context when built.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.transcoder.internal.Codecs$encoders$1;

public final class TranscodeContext {
    public final TrackSources source;
    public final TrackPlan target;
    public final DualAccessor<Integer> positionState;
    public final Codecs$encoders$1 encoders;
    public final AudioTrackState audioTrack;
    public final VideoTrackState videoTrack;

    public TranscodeContext(TrackSources source, TrackPlan target, TrackTypeMap current) {
        Intrinsics.checkNotNullParameter(current, "current");
        this.source = source;
        this.target = target;
        positionState = current;
        // The helpers are built in this order, so videoTrack is still null while encoders and
        // audioTrack are constructed.
        encoders = new Codecs$encoders$1(this);
        audioTrack = new AudioTrackState(this);
        videoTrack = new VideoTrackState(this);
    }
}
