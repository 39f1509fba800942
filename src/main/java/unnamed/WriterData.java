/*
 * Immutable record holding a byte buffer with a microsecond timestamp and flags, plus a release
 * callback that must be non-null. Equality, hashing and the text form cover all four fields.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class WriterData {

    public final ByteBuffer buffer;
    public final long timeUs;
    public final int flags;
    public final Callback<Unit> release;

    @Override
    public final String toString() {
        return StringBuilderFactory.create("WriterData(buffer=").append(this.buffer).append(", timeUs=")
                .append(this.timeUs).append(", flags=").append(this.flags).append(", "
                        + "release=").append(this.release).append(")").toString();
    }

    public WriterData(ByteBuffer buffer, long timeUs, int flags, Callback<Unit> release) {
        Intrinsics.checkNotNullParameter(release, "release");
        this.buffer = buffer;
        this.timeUs = timeUs;
        this.flags = flags;
        this.release = release;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WriterData) {
                WriterData writerData = (WriterData) obj;
                // ByteBuffer equality compares only the remaining bytes, so records over different
                // buffers with the same remaining content are equal.
                if (Intrinsics.areEqual(this.buffer, writerData.buffer) && this.timeUs == writerData.timeUs && this.flags == writerData.flags && Intrinsics.areEqual(this.release, writerData.release)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ByteBuffer byteBuffer = this.buffer;
        // A ByteBuffer's hash also depends on its remaining bytes, so reading from the buffer or
        // moving its position changes this record's hash while it sits in a map or set.
        int iHashCode = (byteBuffer != null ? byteBuffer.hashCode() : 0) * 31;
        long j = this.timeUs;
        // Folds the 64-bit time into 32 bits by XORing its halves. For timeUs 5,000,000 the high
        // half is 0, so the value adds exactly 5,000,000.
        int r2 = (iHashCode + (int) (j ^ (j >>> 32))) * 31;
        int iHashCode2 = this.flags;
        int iHashCode3 = (r2 + iHashCode2) * 31;
        Callback<Unit> fe0VarHashCodeImpl = this.release;
        return iHashCode3 + (fe0VarHashCodeImpl != null ? fe0VarHashCodeImpl.hashCode() : 0);
    }
}
