/*
 * Abstract destination that takes the slice of a byte array given by offset and length.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] bytes, int offset, int length) throws IOException;
}
