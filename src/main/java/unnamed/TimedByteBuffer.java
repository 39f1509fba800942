package unnamed;

import java.nio.ByteBuffer;

public final class TimedByteBuffer extends ReleasableBuffer {
    public final double duration;

    public TimedByteBuffer(ByteBuffer buffer, long timestampUs, double duration, CallbackHandler release) {
        // Nulls are rejected here, before the superclass receives buffer and release.
        ParameterChecks.checkNotNull(buffer, "buffer");
        ParameterChecks.checkNotNull(release, "release");
        super(buffer, timestampUs, release);
        this.duration = duration;
    }
}
