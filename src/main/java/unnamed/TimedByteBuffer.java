package unnamed;

import java.nio.ByteBuffer;

public final class TimedByteBuffer extends ReleasableBuffer {
    public final double duration;

    public TimedByteBuffer(ByteBuffer buffer, long timestampUs, double duration, CallbackHandler release) {
        super(buffer, timestampUs, release);
        // Nulls are rejected here, once the superclass has received buffer and release.
        ParameterChecks.checkNotNull(buffer, "buffer");
        ParameterChecks.checkNotNull(release, "release");
        this.duration = duration;
    }
}
