/*
 * Builds one local file header incrementally from chunks of input. consume first gathers the fixed
 * 30-byte part, then reads the signature and length fields to learn where the header ends. It then
 * gathers the file name and extra field up to that point. buildEntry returns what has been
 * gathered, and once the header is complete it resets all state for the next header.
 */
package unnamed;
import retrofit2.http.Header;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ZipLocalHeaderParser {
    public byte[] buffer = new byte[4096];
    public int bufferPos = 0;

    public int fileNameLength = -1;
    public long signature = -1;
    public boolean invalidSignature = false;

    public int headerEnd = 30;
    public long compressedSize = -1;
    public int compressionMethod = -1;
    @Nullable
    public String fileName = null;

    public int consume(final byte[] buffer, final int offset, final int length) {
        // A result of -1 means the whole chunk was copied but the fixed part is still incomplete;
        // call again with more input.
        int read = readInto(30, offset, length, buffer);
        if (read == -1) {
            return -1;
        }

        if (signature == -1) {
            final byte[] b = this.buffer;
            // Joins two 16-bit reads, with the one at offset 2 as the high half, into an unsigned
            // 32-bit value. Any other signature marks the header invalid and leaves headerEnd at
            // 30.
            signature = (ZipBytes.readUnsignedShort(0, b) | (ZipBytes.readUnsignedShort(2, b) << 16)) & 0xffffffffL;

            if (signature == 67324752) {
                invalidSignature = false;
                final byte[] b2 = this.buffer;
                compressedSize = (ZipBytes.readUnsignedShort(18, b2) | (ZipBytes.readUnsignedShort(20, b2) << 16)) & 0xffffffffL;
                compressionMethod = ZipBytes.readUnsignedShort(8, this.buffer);
                fileNameLength = ZipBytes.readUnsignedShort(26, this.buffer);
                final int extraFieldLength = ZipBytes.readUnsignedShort(28, this.buffer);
                headerEnd = 30 + fileNameLength + extraFieldLength;

                // Resize the buffer if needed to fit the header
                int resizedLength = this.buffer.length;
                // Doubles the capacity until it reaches headerEnd: 4096 grows to 8192 for a
                // headerEnd of 5000.
                if (resizedLength < headerEnd) {
                    do {
                        resizedLength += resizedLength;
                    } while (resizedLength < headerEnd);

                    this.buffer = Arrays.copyOf(this.buffer, resizedLength);
                }
            } else {
                invalidSignature = true;
            }
        }

        // Continues in the same chunk after the bytes already used; returns 0 if the header is
        // already complete.
        int readExtra = readInto(headerEnd, offset + read, length - read, buffer);
        if (readExtra == -1) {
            return -1;
        } else {
            read += readExtra;
        }

        if (!invalidSignature && fileName == null) {
            // Set only once the whole header is in, decoded with the platform default charset; it
            // stays null when the signature is invalid.
            fileName = new String(this.buffer, 30, fileNameLength);
        }

        return read;
    }

    public ZipHeaderEntry buildEntry() {
        // A partial entry keeps all state, so the next consume continues the same header.
        if (bufferPos < headerEnd) {
            // entry doesn't have the full header yet
            ZipHeaderEntry entry = new ZipHeaderEntry(compressionMethod, compressedSize, fileName, true, invalidSignature, Arrays.copyOf(buffer, bufferPos));
            return entry;
        } else {
            ZipHeaderEntry entry = new ZipHeaderEntry(compressionMethod, compressedSize, fileName, false, invalidSignature, Arrays.copyOf(buffer, headerEnd));

            bufferPos = 0;
            fileNameLength = -1;
            signature = -1;
            invalidSignature = false;
            headerEnd = 30;
            compressedSize = -1;
            compressionMethod = -1;
            fileName = null;

            return entry;
        }
    }

    /**
     * Copies only up to start and returns the count taken, -1 if start is still not reached, or 0
     * if it already was.
     */
    public int readInto(final int start, final int offset, final int length, final byte[] buffer) {
        if (bufferPos < start) {
            final int bytesToRead = Math.min(length, start - bufferPos);
            System.arraycopy(buffer, offset, this.buffer, bufferPos, bytesToRead);
            bufferPos += bytesToRead;

            if (bufferPos < start) {
                return -1;
            } else {
                return bytesToRead;
            }
        }

        return 0;
    }
}
