/*
 * Reports per-track-type sizes from a shared sync context. estimateSize walks the context's track
 * list for a type. It adds actual sizes for tracks before the current position and estimated sizes
 * for the rest. The audio and video estimate shortcuts call estimateSize, while the size getters,
 * getSize and iterator go through DualAccessor.DefaultImpls.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.transcoder.common.TrackType;

import java.util.Iterator;

public final class TrackSizeCalculator implements DualAccessor {
    public final SyncContext source;

    @Override
    public final Object getAudioSize() {
        return (Long) sizeOf(TrackType.AUDIO);
    }

    @Override
    public final Object estimateVideoSize() {
        return (Long) estimateSize(TrackType.VIDEO);
    }

    public final Object sizeOf(TrackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return (Long) DualAccessor.DefaultImpls.sizeOf(this, type);
    }

    @Override
    public final Object estimateSize(TrackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        long sum = 0;
        // If the target accessor reports the type as disabled, the track list is not read and the
        // sum stays 0.
        if (((DualAccessor) this.source.target.accessor).isEnabled(type)) {
            Iterable sizes = this.source.source.estimateSize(type);
            int i = 0;
            int index = ((Number) this.source.positionState.estimateSize(type)).intValue();
            // Entries before the current position count with their actual size, the rest with an estimate.
            for (Object obj : sizes) {
                int nextIndex = i + 1;
                // i can only go negative if the count passes Integer.MAX_VALUE, which is raised as
                // an index overflow.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                TrackSource2 track = (TrackSource2) obj;
                // Example: with position 2, two tracks of actual size 10 and 20, and a third track
                // estimated at 30, the sum is 10 + 20 + 30 = 60.
                sum += i < index ? track.getActualSize() : track.getEstimatedSize();
                i = nextIndex;
            }
        }
        return sum;
    }

    @Override
    public final Object getVideoSize() {
        return (Long) sizeOf(TrackType.VIDEO);
    }

    @Override
    public final Object estimateAudioSize() {
        return (Long) estimateSize(TrackType.AUDIO);
    }

    public TrackSizeCalculator(SyncContext source) {
        this.source = source;
    }

    @Override
    public final boolean hasVideo() {
        isEnabled(TrackType.VIDEO);
        return true;
    }

    @Override
    public final int getSize() {
        return DualAccessor.DefaultImpls.getSize(this);
    }

    @Override
    public final Iterator<Long> iterator() {
        return DualAccessor.DefaultImpls.iterator(this);
    }

    @Override
    public final boolean isEnabled(TrackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Every type counts as enabled here, so hasVideo and hasAudio always return true.
        return true;
    }

    @Override
    public final boolean hasAudio() {
        isEnabled(TrackType.AUDIO);
        return true;
    }
}
