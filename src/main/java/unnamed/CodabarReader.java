/*
 * Decodes one Codabar barcode from a single image row. decodeRow turns the row into alternating
 * white and black run widths in the shared counters array. It scans odd (black) positions for a
 * start/stop character with enough white space before it, then decodes characters every eight runs
 * until a second start/stop appears. Each element is then checked against width bounds taken from
 * the whole symbol, indices are mapped to characters, and the start/stop guards are stripped
 * unless the caller asks to keep them. decodeCharacter reads counters and counterCount, so it only
 * works after decodeRow has filled them.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.Arrays;
import java.util.Map;

public final class CodabarReader extends OneDReader {
    /**
     * Indexed in step with PATTERNS; the final four entries, A to D, are the start/stop
     * characters.
     */
    public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
    public static final char[] START_END = {'A', 'B', 'C', 'D'};
    /**
     * Seven-bit element patterns: bit 64 is the first element and bit 1 the seventh, and a set bit
     * marks a wide element.
     */
    public static final int[] PATTERNS = {3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
    /**
     * Holds PATTERNS indices stored as chars while decoding; they are replaced by ALPHABET
     * characters only after width validation.
     */
    public final StringBuilder decodedChars = new StringBuilder(20);
    /**
     * Run widths for the current row. Even indices are white runs and odd indices are black,
     * starting at the first white pixel.
     */
    public int[] counters = new int[80];
    public int counterCount = 0;

    /**
     * Classifies the seven runs at i (bar, space, bar, space, bar, space, bar) as narrow or wide,
     * using separate thresholds for bars and spaces, each the midpoint of that group's minimum and
     * maximum width, and returns the matching PATTERNS index or -1. Example: runs 1,1,1,1,1,3,3
     * give both thresholds as 2, so only the last two runs are wide, the pattern is 3, the index
     * is 0 and the character is the digit 0. Equal widths everywhere give pattern 0, which matches
     * nothing.
     */
    public final int decodeCharacter(int i) {
        int i2;
        int i3 = i + 7;
        // Requires one more run after the seventh element, the gap between characters.
        if (i3 >= this.counterCount) {
            return -1;
        }
        int i4 = Integer.MAX_VALUE;
        int i5 = Integer.MAX_VALUE;
        int i6 = 0;
        int i7 = 0;
        for (int i8 = i; i8 < i3; i8 += 2) {
            int[] iArr = this.counters;
            int i9 = iArr[i8];
            if (i9 < i5) {
                i5 = i9;
            }
            if (i9 > i7) {
                i7 = i9;
            }
        }
        int i10 = (i7 + i5) / 2;
        int i11 = 0;
        for (int i12 = i + 1; i12 < i3; i12 += 2) {
            int[] iArr2 = this.counters;
            int i13 = iArr2[i12];
            if (i13 < i4) {
                i4 = i13;
            }
            if (i13 > i11) {
                i11 = i13;
            }
        }
        int i14 = (i11 + i4) / 2;
        int i15 = 128;
        int i16 = 0;
        for (int i17 = 0; i17 < 7; i17++) {
            if ((i17 & 1) == 0) {
                i2 = i10;
            } else {
                i2 = i14;
            }
            i15 >>= 1;
            if (this.counters[i + i17] > i2) {
                i16 |= i15;
            }
        }
        while (true) {
            int[] iArr3 = PATTERNS;
            if (i6 >= iArr3.length) {
                return -1;
            }
            if (iArr3[i6] == i16) {
                return i6;
            }
            i6++;
        }
    }

    @Override
    public final BarcodeResult decodeRow(int i, BitArray bitArray, Map<DecodeHintType, ?> map) throws NotFoundException {
        // Clears the previous row's state, because counters and counterCount are instance fields.
        Arrays.fill(this.counters, 0);
        this.counterCount = 0;
        int h = bitArray.getNextUnset(0);
        int i2 = bitArray.size;
        if (h < i2) {
            boolean z = true;
            int i3 = 0;
            for (int i4 = h; i4 < i2; i4++) {
                // Counts pixels while they differ from the expected colour. A match closes the
                // current run, records it and flips the expected colour.
                if (bitArray.get(i4) != z) {
                    i3++;
                } else {
                    int[] iArr = this.counters;
                    int i5 = this.counterCount;
                    iArr[i5] = i3;
                    int i6 = i5 + 1;
                    this.counterCount = i6;
                    // Doubles the array as soon as it is full, so the next write always has a
                    // slot.
                    if (i6 >= iArr.length) {
                        int[] iArr2 = new int[i6 << 1];
                        System.arraycopy(iArr, 0, iArr2, 0, i6);
                        this.counters = iArr2;
                    }
                    z = !z;
                    i3 = 1;
                }
            }
            int[] iArr3 = this.counters;
            int i7 = this.counterCount;
            iArr3[i7] = i3;
            int i8 = i7 + 1;
            this.counterCount = i8;
            if (i8 >= iArr3.length) {
                int[] iArr4 = new int[i8 << 1];
                System.arraycopy(iArr3, 0, iArr4, 0, i8);
                this.counters = iArr4;
            }
            // Only odd indices start on a black bar, so only they can begin a character.
            for (int i9 = 1; i9 < this.counterCount; i9 += 2) {
                int decodeCharacter = decodeCharacter(i9);
                if (decodeCharacter != -1 && contains(ALPHABET[decodeCharacter], START_END)) {
                    int i10 = i9;
                    int i11 = 0;
                    while (true) {
                        int i12 = i9 + 7;
                        if (i10 >= i12) {
                            break;
                        }
                        i11 += this.counters[i10];
                        i10++;
                    }
                    // Accepts the start character only if it comes first in the row or if the
                    // white run before it is at least half the character's total width.
                    if (i9 == 1 || this.counters[i9 - 1] >= i11 / 2) {
                        this.decodedChars.setLength(0);
                        int i13 = i9;
                        do {
                            int decodeCharacter2 = decodeCharacter(i13);
                            if (decodeCharacter2 == -1) {
                                throw NotFoundException.getNotFoundInstance();
                            }
                            this.decodedChars.append((char) decodeCharacter2);
                            i13 += 8;
                            // Stops at the first start/stop character after the opening one.
                            if (this.decodedChars.length() > 1 && contains(ALPHABET[decodeCharacter2], START_END)) {
                                break;
                            }
                        } while (i13 < this.counterCount);
                        // i13 now sits eight runs past the start of the last character, so i15 is
                        // the white run after it and i16 is that character's width. The trailing
                        // white run must be at least half that width unless the row has ended.
                        int[] iArr5 = this.counters;
                        int i14 = i13 - 1;
                        int i15 = iArr5[i14];
                        int i16 = 0;
                        for (int i17 = -8; i17 < -1; i17++) {
                            i16 += this.counters[i13 + i17];
                        }
                        if (i13 >= this.counterCount || i15 >= i16 / 2) {
                            // Totals widths and counts per category. The index is bar or space
                            // (run parity) plus 2 for wide: 0 is a narrow bar, 1 a narrow space, 2
                            // a wide bar and 3 a wide space. Runs are walked from the seventh
                            // back, so bits come off the low end of the pattern.
                            int[] iArr6 = {0, 0, 0, 0};
                            int[] iArr7 = {0, 0, 0, 0};
                            int length = this.decodedChars.length() - 1;
                            int i18 = 0;
                            int i19 = i9;
                            while (true) {
                                int i20 = PATTERNS[this.decodedChars.charAt(i18)];
                                for (int i21 = 6; i21 >= 0; i21--) {
                                    int i22 = (i21 & 1) + ((i20 & 1) << 1);
                                    iArr6[i22] = iArr6[i22] + this.counters[i19 + i21];
                                    iArr7[i22] = iArr7[i22] + 1;
                                    i20 >>= 1;
                                }
                                if (i18 >= length) {
                                    break;
                                }
                                i19 += 8;
                                i18++;
                            }
                            float[] fArr = new float[4];
                            float[] fArr2 = new float[4];
                            // For bars and then spaces, narrow widths may range from 0 to the
                            // midpoint of the narrow and wide averages, and wide widths from that
                            // midpoint to twice the wide average plus 1.5 divided by the wide
                            // count. Example: narrow bars averaging 2 and four wide bars totalling
                            // 24 give narrow [0, 4] and wide [4, 12.375].
                            for (int i23 = 0; i23 < 2; i23++) {
                                fArr2[i23] = 0.0f;
                                int i24 = i23 + 2;
                                float f = (float) iArr6[i23] / iArr7[i23];
                                float f1 = iArr6[i24];
                                float f2 = iArr7[i24];
                                fArr[i23] = fArr2[i24] = (f1 / f2 + f) / 2.0f;
                                fArr[i24] = ((f1 * 2.0f) + 1.5f) / f2;
                            }
                            // A second pass rejects the row if any run falls outside the bounds of
                            // its category.
                            int i26 = i9;
                            int i27 = 0;
                            while (true) {
                                int i28 = PATTERNS[this.decodedChars.charAt(i27)];
                                for (int i29 = 6; i29 >= 0; i29--) {
                                    int i30 = (i29 & 1) + ((i28 & 1) << 1);
                                    float f3 = this.counters[i26 + i29];
                                    if (f3 < fArr2[i30] || f3 > fArr[i30]) {
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                    i28 >>= 1;
                                }
                                if (i27 < length) {
                                    i26 += 8;
                                    i27++;
                                } else {
                                    for (int i31 = 0; i31 < this.decodedChars.length(); i31++) {
                                        this.decodedChars.setCharAt(i31, ALPHABET[this.decodedChars.charAt(i31)]);
                                    }
                                    char charAt = this.decodedChars.charAt(0);
                                    char[] cArr = START_END;
                                    if (contains(charAt, cArr)) {
                                        StringBuilder sb = this.decodedChars;
                                        if (contains(sb.charAt(sb.length() - 1), cArr)) {
                                            // Needs more than three characters, so at least two
                                            // lie between start and stop.
                                            if (this.decodedChars.length() <= 3) {
                                                throw NotFoundException.getNotFoundInstance();
                                            }
                                            // The hint only needs to be present; its value is not
                                            // read.
                                            if (map == null || !map.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
                                                StringBuilder sb2 = this.decodedChars;
                                                sb2.deleteCharAt(sb2.length() - 1);
                                                this.decodedChars.deleteCharAt(0);
                                            }
                                            // The left edge is the sum of the runs before the
                                            // start character, and the right edge adds the runs up
                                            // to the last bar of the stop character. Both are
                                            // counted from the first white pixel, and the row
                                            // number i is the y coordinate.
                                            int i32 = 0;
                                            for (int i33 = 0; i33 < i9; i33++) {
                                                i32 += this.counters[i33];
                                            }
                                            float f4 = i32;
                                            while (i9 < i14) {
                                                i32 += this.counters[i9];
                                                i9++;
                                            }
                                            String sb3 = this.decodedChars.toString();
                                            float f5 = i;
                                            return new BarcodeResult(sb3, null, new FloatPoint[]{new FloatPoint(f4, f5), new FloatPoint(i32, f5)}, BarcodeFormat.CODABAR);
                                        }
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                    throw NotFoundException.getNotFoundInstance();
                                }
                            }
                        } else {
                            throw NotFoundException.getNotFoundInstance();
                        }
                    }
                }
            }
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Linear membership test; a null array contains nothing.
     */
    public static boolean contains(char c, char[] cArr) {
        if (cArr != null) {
            for (char c2 : cArr) {
                if (c2 == c) {
                    return true;
                }
            }
        }
        return false;
    }
}
