/*
 * Byte output stream that starts with an 8193-byte buffer; getBuffer returns the internal array
 * itself rather than a copy, so it can hold bytes beyond size().
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream() {
        super(0x2001);
    }

    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }
}
