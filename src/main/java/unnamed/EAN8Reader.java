/*
 * Decodes the middle of an EAN-8 barcode row: four digits, then the middle guard pattern, then
 * four more digits, each appended as an ASCII character.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;

import java.util.Arrays;

public final class EAN8Reader extends UpcEanReader {
    public final int[] counters = new int[4];

    @Override
    public final BarcodeFormat getFormat() {
        return BarcodeFormat.EAN_8;
    }

    @Override
    public final int decodeMiddle(BinaryBitmap2 row, int[] startRange, StringBuilder result) throws NotFoundException {
        int[] counters = this.counters;
        // The counters array is a field reused across calls and digits, so it is zeroed before
        // decoding starts.
        Arrays.fill(counters, 0);
        int end = row.size;
        int offset = startRange[1];
        for (int x = 0; x < 4 && offset < end; x++) {
            // Adding 48 turns digit 7 into '7'. The summed run widths of that digit then move
            // offset to the start of the next digit.
            result.append((char) (UpcEanReader.decodeDigit(row, counters, offset, UpcEanReader.L_PATTERNS) + 48));
            for (int counter : counters) {
                offset += counter;
            }
        }
        int[] middleRange = UpcEanReader.findGuardPattern(row, offset, true, UpcEanReader.MIDDLE_PATTERN, new int[5]);
        int secondOffset = middleRange[1];
        for (int x = 0; x < 4 && secondOffset < end; x++) {
            result.append((char) (UpcEanReader.decodeDigit(row, counters, secondOffset, UpcEanReader.L_PATTERNS) + 48));
            for (int counter : counters) {
                secondOffset += counter;
            }
        }
        // Returns the row position just after the last right-half digit, or an earlier position if
        // a loop stopped at the row end.
        return secondOffset;
    }
}
