/*
 * Declares a buffered byte source that is both a ReadableSource and an NIO ReadableByteChannel. It
 * exposes its backing Buffer2, an InputStream view and a timeout accessor. Its reads cover
 * primitives, byte arrays, UTF-8 and charset strings, and okio ByteStrings. It also offers index
 * searches, prefix checks, option selection, skipping and transfer into a Sink.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource extends ReadableSource, ReadableByteChannel {
    Buffer2 buffer();

    boolean exhausted() throws IOException;

    InputStream inputStream();

    long indexOfByteString(ByteString byteString) throws IOException;

    BufferedSource2 timeout2();

    ByteString readByteString(long byteCount) throws IOException;

    String readString(Charset charset) throws IOException;

    long readAll() throws IOException;

    String readUtf8() throws IOException;

    /**
     * require and request both take a byte count; require returns nothing, while request reports
     * through its boolean result.
     */
    void require(long byteCount) throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    int select(Options options) throws IOException;

    long indexOfBytes(ByteString bytes) throws IOException;

    String readUtf8Bytes(long byteCount) throws IOException;

    boolean startsWith(ByteString bytes) throws IOException;

    ByteString readByteString() throws IOException;

    byte readByte() throws IOException;

    int readInt() throws IOException;

    byte[] readByteArray() throws IOException;

    void skip(long byteCount) throws IOException;

    long transferTo(Sink sink) throws IOException;
}
