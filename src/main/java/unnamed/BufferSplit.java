/*
 * Holds a buffer in memory and a buffer on disk, with a buffer offset, a file offset and the file
 * size.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSplit {
    public final ByteBuffer bufferInMemory;
    public final long bufferOffset;
    public final ByteBuffer bufferOnDisk;
    public final long fileOffset;
    public final long fileSize;

    /**
     * The disk buffer comes last in the argument list, after the file size, unlike the field
     * order.
     */
    public BufferSplit(ByteBuffer inMemory, long offset, long fileOffset, long fileSize, ByteBuffer onDisk) {
        this.bufferInMemory = inMemory;
        this.bufferOffset = offset;
        this.fileOffset = fileOffset;
        this.fileSize = fileSize;
        this.bufferOnDisk = onDisk;
    }
}
