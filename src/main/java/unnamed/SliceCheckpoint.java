/*
 * Mutable value recording how far extraction of a file slice has progressed: a status, the file
 * path, an offset, remaining bytes and the previous chunk. equals, hashCode and toString all cover
 * these five fields, so a change to one field list must be mirrored in the others.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SliceCheckpoint {

    public int fileExtractionStatus;

    public String filePath;

    public long fileOffset;

    public long remainingBytes;

    public int previousChunk;


    /**
     * Leaves the numeric fields at 0 and filePath null.
     */
    public SliceCheckpoint() {
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SliceCheckpoint) {
            SliceCheckpoint checkableCheckpoint = (SliceCheckpoint) other;
            // filePath is compared null-safely, so two null paths are equal.
            return this.fileExtractionStatus == checkableCheckpoint.fileExtractionStatus &&
                    (this.filePath == null ? checkableCheckpoint.filePath == null : this.filePath.equals(checkableCheckpoint.filePath)) &&
                    this.fileOffset == checkableCheckpoint.fileOffset &&
                    this.remainingBytes == checkableCheckpoint.remainingBytes &&
                    this.previousChunk == checkableCheckpoint.previousChunk;
        }
        return false;
    }

    /**
     * Parameter order differs from field order: previousChunk comes second and filePath last.
     */
    public SliceCheckpoint(int fileExtractionStatus, int previousChunk, long fileOffset, long remainingBytes, @Nullable String filePath) {
        this();
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-1000003 and xor chain over the fields. Each long is folded to an int by
        // xoring its high and low halves, so a fileOffset of 4294967297 (high half 1, low half 1)
        // folds to 0.
        int fileStatusHash = this.fileExtractionStatus ^ 1000003;
        fileStatusHash *= 1000003;
        String path = this.filePath;
        fileStatusHash ^= path == null ? 0 : path.hashCode();
        long offset = this.fileOffset;
        fileStatusHash *= 1000003;
        int offsetHash = (int) (offset ^ (offset >>> 32));
        long rem = this.remainingBytes;
        return ((fileStatusHash ^ offsetHash) * 1000003 ^ (int) (rem ^ (rem >>> 32))) * 1000003 ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        int status = this.fileExtractionStatus;
        String path = this.filePath;
        long offset = this.fileOffset;
        long bytes = this.remainingBytes;
        int chunk = this.previousChunk;
        // A null path prints as "null", and String.valueOf makes this length count those four
        // characters.
        int pathLen = String.valueOf(path).length();

        // The capacity is only a size hint; a short estimate just makes the builder grow.
        StringBuilder sb = new StringBuilder(157 + pathLen);
        return sb.append("SliceCheckpoint{fileExtractionStatus=").append(status)
                .append(", filePath=")
                .append(path)
                .append(", fileOffset=")
                .append(offset)
                .append(", remainingBytes=")
                .append(bytes)
                .append(", previousChunk=")
                .append(chunk).append("}").toString();
    }
}
