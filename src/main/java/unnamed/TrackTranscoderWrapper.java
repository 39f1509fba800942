/*
 * Decorates a TrackSource2 so that each call passes to the delegate unchanged, except isFinished,
 * which the forceEnd producer can also force to true. Track selection, formats, writing chunks,
 * initialization and release all stay with the delegate.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.transcoder.common.TrackType;

public final class TrackTranscoderWrapper implements TrackSource2 {

    public final TrackSource2 delegate;

    public final Producer<Boolean> forceEnd;

    public TrackTranscoderWrapper(TrackSource2 delegate, Producer<Boolean> forceEnd) {
        this.delegate = delegate;
        this.forceEnd = forceEnd;
    }

    @Override
    public final void deselect(@NonNull TrackType trackType) {
        // The null check on the type throws before the delegate sees the call; select, isSelected,
        // getMediaFormat and write check the same way.
        Intrinsics.checkNotNullParameter(trackType, "type");
        this.delegate.deselect(trackType);
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    @Nullable
    public final MediaFormat getMediaFormat(@NonNull TrackType trackType) {
        Intrinsics.checkNotNullParameter(trackType, "type");
        return this.delegate.getMediaFormat(trackType);
    }

    @Override
    public final int getOrientation() {
        return this.delegate.getOrientation();
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override
    @Nullable
    public final double[] getTransform() {
        return this.delegate.getTransform();
    }

    @Override
    public final void initialize() {
        this.delegate.initialize();
    }

    @Override
    public final boolean isFinished() {
        // forceEnd is asked first, on every call; when it yields true the delegate's isFinished is
        // not called at all. The producer must not return null, since the Boolean is unboxed.
        return this.forceEnd.invoke().booleanValue() || this.delegate.isFinished();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final boolean isSelected(@NonNull TrackType trackType) {
        Intrinsics.checkNotNullParameter(trackType, "type");
        return this.delegate.isSelected(trackType);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void select(@NonNull TrackType trackType) {
        Intrinsics.checkNotNullParameter(trackType, "type");
        this.delegate.select(trackType);
    }

    @Override
    public final void write(@NonNull TrackSource2.SampleChunk sampleChunk) {
        Intrinsics.checkNotNullParameter(sampleChunk, "chunk");
        this.delegate.write(sampleChunk);
    }
}
