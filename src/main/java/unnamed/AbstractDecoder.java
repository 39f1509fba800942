/*
 * Base for decoders that turn a BinaryBitmap2 into a string; the constructor keeps the bitmap and
 * builds generalDecoder over that same bitmap for subclasses to share.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public abstract class AbstractDecoder  {
    public final BinaryBitmap2 bitmap;
    public final com.google.zxing.oned.rss.expanded.decoders.a generalDecoder;

    public AbstractDecoder(BinaryBitmap2 nBitmap) {
        super();
        this.bitmap = nBitmap;
        this.generalDecoder = new com.google.zxing.oned.rss.expanded.decoders.a(nBitmap);
    }

    public abstract String decode() throws NotFoundException, FormatException;
}
