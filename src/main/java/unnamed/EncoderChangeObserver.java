/*
 * Property-change callback that, after each change, casts the old and new values to Number and
 * then calls two methods on the stored encoder. The constructor hands initialValue to the delegate
 * and keeps value separately.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.transcoder.internal.codec.Encoder;

public final class EncoderChangeObserver extends ObservableDelegate {
    public final Object value;
    public final Encoder encoder;

    @Override
    public final void afterChange(final PropertyDescriptor property, final Object oldValue, final Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // Both casts above throw ClassCastException for non-numeric values, and their results are
        // discarded.
        final Encoder encoder = this.encoder;
        final Layouts logger = encoder.a_10;
        encoder.l();
        encoder.m();
        logger.getClass();
    }

    public EncoderChangeObserver(Integer value, Integer initialValue, Encoder encoder) {
        super(initialValue);
        this.value = value;
        this.encoder = encoder;
    }
}
