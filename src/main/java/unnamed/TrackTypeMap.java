/*
 * Holds one value for video and one for audio in a LinkedHashMap keyed by TrackType, behind the
 * DualAccessor interface. The has methods report whether a non-null value is stored, and the get
 * methods delegate to DualAccessor.DefaultImpls. The require methods throw when the value is null,
 * and setForType replaces a value in place.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.transcoder.common.TrackType;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TrackTypeMap<T> implements DualAccessor {
    public final LinkedHashMap<TrackType, T> valuesByType;

    public TrackTypeMap(T t, T t2) {
        // Insertion puts VIDEO before AUDIO, and replacing a value with setForType keeps that
        // order.
        this.valuesByType = MapsKt.linkedMapOf(new Pair<>(TrackType.VIDEO, t), new Pair<>(TrackType.AUDIO, t2));
    }

    @Override
    public final boolean hasVideo() {
        return hasForType(TrackType.VIDEO);
    }

    @Override
    public final T getAudio() {
        return getForType(TrackType.AUDIO);
    }

    @Override
    public final T requireVideo() {
        return requireForType(TrackType.VIDEO);
    }

    @Override
    public final T requireForType(TrackType trackType) {
        T t;
        Intrinsics.checkNotNullParameter(trackType, "type");
        t = (T) this.valuesByType.get(trackType);
        // A stored null and a type with no entry both end in IllegalArgumentException.
        if (t == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return t;
    }

    @Override
    public final int getSize() {
        return DualAccessor.DefaultImpls.getSize(this);
    }

    public final T getForType(TrackType trackType) {
        Intrinsics.checkNotNullParameter(trackType, "type");
        return (T) DualAccessor.DefaultImpls.getForType(this, trackType);
    }

    public final void setForType(TrackType trackType, T value) {
        Intrinsics.checkNotNullParameter(trackType, "type");
        // Storing null is allowed; after that, hasForType returns false and requireForType throws
        // for that type.
        this.valuesByType.put(trackType, value);
    }

    @Override
    public final Iterator<T> iterator() {
        return DualAccessor.DefaultImpls.iterator(this);
    }

    @Override
    public final boolean hasForType(TrackType trackType) {
        Intrinsics.checkNotNullParameter(trackType, "type");
        return this.valuesByType.get(trackType) != null;
    }

    @Override
    public final T getVideo() {
        return getForType(TrackType.VIDEO);
    }

    @Override
    public final boolean hasAudio() {
        return hasForType(TrackType.AUDIO);
    }

    @Override
    public final T requireAudio() {
        return requireForType(TrackType.AUDIO);
    }
}
