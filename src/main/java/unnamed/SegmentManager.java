/*
 * Walks each track type through its list of sources one segment at a time, building a pipeline for
 * the current source and moving to the next one when it is exhausted. getSegment opens, reuses or
 * replaces the active segment. releaseSegment tears a segment down and advances the end index, and
 * isSegmentReady reports whether another segment can still come. Per type, startIndexes holds the
 * index of the open segment and endIndexes the index to open next. Start begins at -1 and end at
 * 0, so the first call opens source 0.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaFormat;

import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.common.TrackType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class SegmentManager {
    public final TrackSources source;
    public final TrackPlan config;
    /**
     * Builds the pipeline for a segment from its type, source index, track status and track
     * format.
     */
    public final Function4<TrackType, Integer, TrackStatus, MediaFormat, Pipeline> segmentFactory;

    public final Layouts logger;
    /**
     * Current segment per type, null until the first one is opened.
     */
    public final TrackTypeMap activeSegments;
    public final TrackTypeMap startIndexes;
    public final TrackTypeMap endIndexes;

    public SegmentManager(TrackSources source, TrackPlan config, Function4<? super TrackType, ? super Integer, ? super TrackStatus, ? super MediaFormat, Pipeline> segmentFactory) {
        this.source = source;
        this.config = config;
        this.segmentFactory = (Function4<TrackType, Integer, TrackStatus, MediaFormat, Pipeline>) segmentFactory;
        this.logger = new Layouts("Segments");
        this.activeSegments = new TrackTypeMap<TrackSegment>(null, null);
        this.startIndexes = new TrackTypeMap<Integer>(-1, -1);
        this.endIndexes = new TrackTypeMap<Integer>(0, 0);
    }

    /**
     * Setting the end index to index + 1 at the end is what makes the next getSegment open the
     * following source.
     */
    public final void releaseSegment(TrackSegment segment) {
        final Iterator<Pipe<Object, Constants, Object, Constants>> iterator = segment.pipeline.steps.iterator();
        while (iterator.hasNext()) {
            iterator.next().release();
        }
        TrackSource2 trackSource = (TrackSource2) this.source.getSources(segment.type).get(segment.index);
        if (((DualAccessor) this.config.transcodingTracks).isEnabled(segment.type)) {
            trackSource.deselect(segment.type);
        }
        this.endIndexes.setValue(segment.type, segment.index + 1);
    }

    public final boolean isSegmentReady(TrackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!this.source.hasSources(type)) {
            return false;
        }
        Layouts logger = this.logger;
        type.toString();
        this.activeSegments.getClass();
        Objects.toString((TrackSegment) DualAccessor.Defaults.getOrNull(this.activeSegments, type));
        List list = (List) this.source.getSourceList(type);
        if (list != null) {
            CollectionUtils.size(list);
        }
        this.activeSegments.getClass();
        TrackSegment segment2 = (TrackSegment) DualAccessor.Defaults.getOrNull(this.activeSegments, type);
        if (segment2 != null) {
            segment2.canContinue();
        }
        logger.getClass();
        this.activeSegments.getClass();
        TrackSegment active = (TrackSegment) DualAccessor.Defaults.getOrNull(this.activeSegments, type);
        // With no active segment yet, the first segment can still be opened.
        if (active == null) {
            return true;
        }
        int size;
        List<TrackSource2> list2 = (List) this.source.getSourceList(type);
        if (list2 == null) {
            return false;
        }
        size = CollectionUtils.size(list2);
        // Ready when the active segment can continue or a later source exists; for example, active
        // index 1 with 3 sources gives 2 < 3, so true.
        return (active.canContinue() || active.index + 1 < size);
    }

    public final TrackSegment getSegment(TrackType type) {
        TrackSegment segment = null;
        Intrinsics.checkNotNullParameter(type, "type");
        int value = ((Number) this.startIndexes.get(type)).intValue();
        int value2 = ((Number) this.endIndexes.get(type)).intValue();
        // These methods only ever set end to start + 1 or start to end, so end below start is
        // treated as a broken state.
        if (value2 < value) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Requested index ");
            sb.append(value2);
            sb.append(" smaller than ");
            sb.append(value);
            sb.append(".");
            throw new IllegalStateException(sb.toString().toString());
        }
        if (value2 > value) {
            // When no source exists at index end, nothing is opened and null is returned, with
            // both indexes unchanged.
            TrackSource2 source = (TrackSource2) CollectionOutlines.getOrNull(value2, this.source.getSources(type));
            if (source != null) {
                type.toString();
                this.logger.getClass();
                if (((DualAccessor) this.config.transcodingTracks).isEnabled(type)) {
                    source.select(type);
                    boolean b = false;
                    TrackType other;
                    // Only audio and video are handled; any other track type throws
                    // NoWhenBranchMatchedException.
                    switch (type) {
                        case AUDIO: {
                            other = TrackType.VIDEO;
                            break;
                        }
                        case VIDEO: {
                            other = TrackType.AUDIO;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The partner type is selected too only when it is also transcoded.
                    if (((DualAccessor) this.config.transcodingTracks).isEnabled(other)) {
                        List<TrackSource2> otherSources = this.source.getSources(other);
                        // The source also serves the other track type only if it is listed there too.
                        if (!(otherSources instanceof Collection) || !otherSources.isEmpty()) {
                            for (TrackSource2 otherSource : otherSources) {
                                if (otherSource == source) {
                                    b = true;
                                    break;
                                }
                            }
                        }
                        if (b) {
                            source.select(other);
                        }
                    }
                }
                // Start catches up with end, marking this index as the open segment.
                this.startIndexes.setValue(type, value2);
                final TrackSegment segment2 = new TrackSegment(type, value2, (Pipeline) ((Function4) this.segmentFactory).invoke(type, value2, ((DualAccessor) this.config.trackStatuses).get(type), ((DualAccessor) this.config.trackFormats).get(type)));
                this.activeSegments.setValue(type, segment2);
                segment = segment2;
            }
        }
        else {
            // End equals start here, which only happens after a segment was opened, so an active
            // segment exists.
            if (((TrackSegment) this.activeSegments.get(type)).canContinue()) {
                segment = (TrackSegment) this.activeSegments.get(type);
            }
            else {
                // Releasing moves end to start + 1, so the recursive call takes the opening
                // branch; for example, exhausting segment 0 sets end to 1 and opens source 1.
                this.releaseSegment((TrackSegment) this.activeSegments.get(type));
                segment = this.getSegment(type);
            }
        }
        return segment;
    }

}
