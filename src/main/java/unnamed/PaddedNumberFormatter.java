/*
 * Reads a number from the bit source, passes the raw value to the subclass's appendDigits, then
 * writes computeValue's result zero-padded to six digits.
 */
package unnamed;

public abstract class PaddedNumberFormatter extends AbstractDecoder {
    public PaddedNumberFormatter(BinaryBitmap2 bitmap) {
        super(bitmap);
    }

    public final void appendFormatted(StringBuilder stringBuilder, int i, int i2) {
        int c = this.binaryBitmap.readInt(i, i2);
        appendDigits(stringBuilder, c);
        i = 100000;
        c = computeValue(c);
        // One '0' is added for each power of ten from 100000 down to 10 that is larger than c: 42
        // gives 0000 then 42, that is 000042.
        for (i2 = 0; i2 < 5; i2++) {
            if (c / i == 0) {
                stringBuilder.append('0');
            }
            i /= 10;
        }
        stringBuilder.append(c);
    }

    public abstract void appendDigits(StringBuilder stringBuilder, int i);

    public abstract int computeValue(int i);
}
