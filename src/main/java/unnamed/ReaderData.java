/*
 * Pairs a non-null sample chunk with an integer id as a value object whose equality, hash and text
 * form use both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderData {
    public final TrackSource2.SampleChunk chunk;
    public final int id;

    public ReaderData(TrackSource2.SampleChunk chunk, int id) {
        Intrinsics.checkNotNullParameter(chunk, "chunk");
        this.chunk = chunk;
        this.id = id;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("ReaderData(chunk=");
        sb.append(this.chunk);
        sb.append(", id=");
        return StringAndHashOutlines.appendWithSuffix(sb, this.id, ")");
    }

    @Override
    public final int hashCode() {
        TrackSource2.SampleChunk sampleChunk = this.chunk;
        // Chunk hash times 31 plus id: a chunk hashing to 2 with id 5 gives 2 * 31 + 5 = 67.
        return ((sampleChunk != null ? sampleChunk.hashCode() : 0) * 31) + this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReaderData) {
                ReaderData readerData = (ReaderData) other;
                // The chunk is compared through areEqual and the id by value.
                if (Intrinsics.areEqual(this.chunk, readerData.chunk) && this.id == readerData.id) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
