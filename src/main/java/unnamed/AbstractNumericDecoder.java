/*
 * Turns an information field of exactly 60 bits into text by running the inherited appendDigits
 * and then appendFormatted on one builder.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class AbstractNumericDecoder extends PaddedNumberFormatter {
    public AbstractNumericDecoder(BinaryBitmap2 binaryBitmap2) {
        super(binaryBitmap2);
    }

    @Override
    public final String decode() throws NotFoundException {
        // Any other field size stops decoding with NotFoundException before anything is appended.
        if (this.information.size != 60) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendDigits(sb, 5);
        appendFormatted(sb, 45, 15);
        return sb.toString();
    }
}
