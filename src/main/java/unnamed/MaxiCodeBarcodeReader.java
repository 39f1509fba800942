/*
 * Decodes a MaxiCode symbol from a binarized image. It finds the bounding box of all black pixels,
 * samples a 33×30 hexagonal module grid inside it, maps the modules into 144 six-bit codewords and
 * runs error correction. It then decodes text according to the mode held in the first codeword.
 * Modes 2 and 3 also insert postcode, country and service fields, while modes 4 and 5 yield only
 * the text.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeBarcodeReader implements BarcodeReader {
    public static final FloatPoint[] NO_POINTS = new FloatPoint[0];
    public final ReedSolomonCorrector decoder = new ReedSolomonCorrector();

    @Override
    public final void reset() {
    }

    @Override
    public final BarcodeResult decode(BinaryImage image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        int[] enclosingRect;
        BitGrid blackGrid = image.getBlackGrid();
        // The bounds start inverted so that any set bit tightens them; if no bit is set, right
        // stays below left and NotFoundException follows.
        int left = blackGrid.width;
        int top = blackGrid.height;
        int right = -1;
        int bottom = -1;
        // Find the bounding box of all set bits.
        for (int y = 0; y < blackGrid.height; y++) {
            for (int wordIndex = 0; wordIndex < blackGrid.rowSize; wordIndex++) {
                // The grid packs 32 pixels per int, row-major, with rowSize ints per row.
                int word = blackGrid.bits[(blackGrid.rowSize * y) + wordIndex];
                if (word != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int wordStart = wordIndex << 5;
                    if (wordStart < left) {
                        int bit = 0;
                        // Finds the lowest set bit: for word = 8 the shift is zero for bits 0 to 2
                        // and first becomes non-zero at bit 3.
                        while ((word << (31 - bit)) == 0) {
                            bit++;
                        }
                        int candidate = bit + wordStart;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (wordStart + 31 > right) {
                        int bit = 31;
                        // Finds the highest set bit by shifting right; for word = 8 the first
                        // non-zero shift comes at bit 3.
                        while ((word >>> bit) == 0) {
                            bit--;
                        }
                        int candidate = bit + wordStart;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
            }
        }
        if (right < left || bottom < top) {
            enclosingRect = null;
        } else {
            enclosingRect = new int[]{left, top, (right - left) + 1, (bottom - top) + 1};
        }
        if (enclosingRect != null) {
            int rectLeft = enclosingRect[0];
            int rectTop = enclosingRect[1];
            int rectWidth = enclosingRect[2];
            int rectHeight = enclosingRect[3];
            // One int per grid row: 30 columns fit in 32 bits, so row*1 + column/32 is just row.
            int[] rows = new int[33];
            for (int row = 0; row < 33; row++) {
                // Samples the centre of each row: for rectHeight 66, row 0 reads y = rectTop+1 and
                // row 1 reads y = rectTop+3.
                int sampleY = (((rectHeight / 2) + (row * rectHeight)) / 33) + rectTop;
                for (int column = 0; column < 30; column++) {
                    // Odd rows are offset half a module to the right. With rectWidth 60, column 0
                    // reads x offset 1 on even rows and 2 on odd rows; column 29 on an odd row
                    // computes 60 and is clamped to 59.
                    if (blackGrid.get(Math.min(((((row & 1) * rectWidth) / 2) + ((rectWidth / 2) + (column * rectWidth))) / 30 + rectLeft, rectLeft + rectWidth - 1), sampleY)) {
                        int index = (row * 1) + (column / 32);
                        rows[index] = rows[index] | (1 << (column & 31));
                    }
                }
            }
            ReedSolomonCorrector corrector = this.decoder;
            corrector.getClass();
            byte[] codewords = new byte[144];
            for (int row = 0; row < 33; row++) {
                // For each column, the row's table gives a bit position within the codewords, or a
                // negative value for a module that carries none.
                int[] bitPositions = CollectionUtils.positions[row];
                for (int column = 0; column < 30; column++) {
                    int position = bitPositions[column];
                    if (position >= 0 && ((rows[(row * 1) + (column / 32)] >>> (column & 31)) & 1) != 0) {
                        int byteIndex = position / 6;
                        // Positions fill the codewords six bits at a time, most significant bit
                        // first: position 13 sets value 16 in codeword 2.
                        codewords[byteIndex] = (byte) ((1 << (5 - (position % 6))) | codewords[byteIndex]);
                    }
                }
            }
            // The leading block is corrected first because its first codeword holds the mode, and
            // the mode decides how the rest is corrected.
            corrector.correct(0, 10, 10, 0, codewords);
            // The mode is the low four bits of codeword 0.
            int mode = codewords[0] & 15;
            // Modes 2 to 4 carry 94 data bytes and mode 5 carries 78; any other mode leaves this
            // null and ends in FormatException.
            byte[] dataBytes = mode == 2 || mode == 3 || mode == 4 ? new byte[94] : mode == 5 ? new byte[78] : null;
            if (dataBytes != null) {
                if (dataBytes.length == 94) {
                    // In both branches the 20 leading codewords plus the second and third
                    // arguments cover all 144 codewords (20+84+40 and 20+68+56); the two calls
                    // differ only in their last argument.
                    corrector.correct(20, 84, 40, 1, codewords);
                    corrector.correct(20, 84, 40, 2, codewords);
                } else if (dataBytes.length == 78) {
                    corrector.correct(20, 68, 56, 1, codewords);
                    corrector.correct(20, 68, 56, 2, codewords);
                }
                // The data bytes are codewords 0 to 9 followed by codewords from 20 onward, so
                // codewords 10 to 19 are skipped.
                System.arraycopy(codewords, 0, dataBytes, 0, 10);
                System.arraycopy(codewords, 20, dataBytes, 10, dataBytes.length - 10);
                StringBuilder sb = new StringBuilder(144);
                if (mode != 2 && mode != 3) {
                    if (mode == 4) {
                        sb.append(AppSettingsLauncher.extractString(dataBytes, 1, 93));
                    } else if (mode == 5) {
                        sb.append(AppSettingsLauncher.extractString(dataBytes, 1, 77));
                    }
                } else {
                    String postcode;
                    if (mode == 2) {
                        int postcodeValue = AppSettingsLauncher.extractValue(dataBytes, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                        int postcodeLength = AppSettingsLauncher.extractValue(dataBytes, new byte[]{39, 40, 41, 42, 31, 32});
                        // The zero pattern has ten digits, so a longer length is rejected; length
                        // 5 with value 1234 formats as "01234".
                        if (postcodeLength > 10) {
                            throw FormatException.getFormatInstance();
                        }
                        postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format((long) postcodeValue);
                    } else {
                        // Mode 3 builds a six-character postcode, with each character picked from
                        // the first character set by a six-bit value.
                        char[] chars = new char[6];
                        String[] charSets = AppSettingsLauncher.CHAR_SETS;
                        chars[0] = charSets[0].charAt(AppSettingsLauncher.extractValue(dataBytes, new byte[]{39, 40, 41, 42, 31, 32}));
                        chars[1] = charSets[0].charAt(AppSettingsLauncher.extractValue(dataBytes, new byte[]{33, 34, 35, 36, 25, 26}));
                        chars[2] = charSets[0].charAt(AppSettingsLauncher.extractValue(dataBytes, new byte[]{27, 28, 29, 30, 19, 20}));
                        chars[3] = charSets[0].charAt(AppSettingsLauncher.extractValue(dataBytes, new byte[]{21, 22, 23, 24, 13, 14}));
                        chars[4] = charSets[0].charAt(AppSettingsLauncher.extractValue(dataBytes, new byte[]{15, 16, 17, 18, 7, 8}));
                        chars[5] = charSets[0].charAt(AppSettingsLauncher.extractValue(dataBytes, new byte[]{9, 10, 11, 12, 1, 2}));
                        postcode = String.valueOf(chars);
                    }
                    NumberFormat threeDigitFormat = new DecimalFormat("000");
                    // Country and service are ten-bit numbers padded to at least three digits, so
                    // 7 becomes "007".
                    String country = threeDigitFormat.format((long) AppSettingsLauncher.extractValue(dataBytes, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                    String service = threeDigitFormat.format((long) AppSettingsLauncher.extractValue(dataBytes, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                    sb.append(AppSettingsLauncher.extractString(dataBytes, 10, 84));
                    // When the text begins with the seven-character header shown, the fields are
                    // inserted at index 9, two characters past the header; otherwise they are
                    // prepended.
                    if (sb.toString().startsWith("[)>\u001e01\u001d")) {
                        sb.insert(9, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
                    } else {
                        sb.insert(0, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
                    }
                }
                String text = sb.toString();
                // String.valueOf never returns null, so the mode is always attached as metadata.
                String errorCorrectionLevel = String.valueOf(mode);
                BarcodeResult barcodeResult = new BarcodeResult(text, dataBytes, NO_POINTS, BarcodeFormat.MAXICODE);
                if (errorCorrectionLevel != null) {
                    barcodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
                }
                return barcodeResult;
            }
            throw FormatException.getFormatInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
