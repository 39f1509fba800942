/*
 * Base for stream sources: subclasses give a format and write their output to a StreamSink, while
 * content length defaults to -1 and seeking and live playback are off.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractStreamSource {

    public long getContentLength() throws IOException {
        return -1L;
    }

    public abstract StreamFormat getFormat();

    public boolean isSeekable() {
        return false;
    }

    public boolean isLive() {
        return false;
    }

    public abstract void write(final StreamSink pages) throws IOException;

}
