/*
 * Feeds one TrackType from a TrackSource into the reader pipeline. Each readChunk call takes the
 * next buffer-and-size pair from the chunk provider, attaches the buffer to the reusable
 * SampleChunk and wraps that chunk with the size in a ReadChunk. Because chunk is the same object
 * on every call, a returned chunk's buffer is replaced by the next readChunk. getState always
 * returns Constants.Default.INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.transcoder.common.TrackType;

import java.nio.ByteBuffer;
import java.util.Objects;

import kotlin.Pair;

public final class TrackReader extends Reader {
    public final Layouts logger;
    public final TrackSource source;
    public final TrackType track;
    public final Constants.Default readerState;
    public final TrackSource.SampleChunk chunk;

    public TrackReader(TrackSource source, TrackType track) {
        super(0);
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(track, "track");
        this.source = source;
        this.track = track;
        this.logger = new Layouts("Reader");
        int id = Constants.ID;
        this.readerState = Constants.Default.INSTANCE;
        this.chunk = new TrackSource.SampleChunk();
    }

    @Override
    public Constants getState() {
        return this.readerState;
    }

    /**
     * There are three outcomes: a finished source gives Data with an empty buffer, and a missing
     * track or a null next chunk gives End. Otherwise the result is Ready with the chunk the
     * source has just filled.
     */
    @Override
    public ReadResult<ReadChunk> readChunk(ReadResult.Ready<EmptyResult> state, boolean hasCompressed) {

        Intrinsics.checkNotNullParameter(state, "state");
        ReadResult result;
        if ((source).isFinished()) {
            // Source is done: hand out an emptied buffer
            logger.getClass();
            Pair<ByteBuffer, Integer> nextChunk = ((ChunkProvider) getChunkProvider()).nextChunk();
            if (nextChunk != null) {
                ByteBuffer buffer = nextChunk.getFirst();
                int bufferSize = nextChunk.getSecond();
                // Limit 0 leaves no readable bytes, so the consumer gets an empty, ready,
                // non-end-of-stream chunk that still carries the provider's buffer and size.
                buffer.limit(0);
                TrackSource.SampleChunk sampleChunk = chunk;
                sampleChunk.buffer = buffer;
                sampleChunk.endOfStream = false;
                sampleChunk.ready = true;
                result = new ReadResult.Data<ReadChunk>(new ReadChunk(sampleChunk, bufferSize));
            } else {
                logger.getClass();
                result = ReadResult.End.INSTANCE;
            }
        } else if (!(source).hasTrack(track)) {
            Layouts logger = this.logger;
            Objects.toString(this.track);
            logger.getClass();
            result = ReadResult.End.INSTANCE;
        } else {
            Pair<ByteBuffer, Integer> nextChunk = ((ChunkProvider) getChunkProvider()).nextChunk();
            if (nextChunk != null) {

                ByteBuffer firstValue = nextChunk.getFirst();
                int chunkBufferSize = nextChunk.getSecond().intValue();
                ByteBuffer chunkBuffer = firstValue;
                TrackSource.SampleChunk sampleChunk = chunk;
                sampleChunk.buffer = chunkBuffer;
                (source).readInto(sampleChunk);

                result = new ReadResult.Ready<ReadChunk>(new ReadChunk(chunk, chunkBufferSize));
            } else {
                logger.getClass();
                result = ReadResult.End.INSTANCE;
            }
        }
        return result;
    }
}
