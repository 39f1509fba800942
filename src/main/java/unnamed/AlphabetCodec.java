/*
 * Converts between non-negative BigIntegers and strings whose characters are digits in base
 * alphabet.length, and uses that to build ordered string keys between two bounds. interpolate
 * right-pads both bounds with the alphabet's first character to one width and decodes them. It
 * then splits the numeric gap into count + 1 equal steps and encodes each step back to text. Its
 * String.compareTo checks only pass when digit order matches char order, as in ASCII_PRINTABLE,
 * whose characters ascend.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class AlphabetCodec {
    /**
     * Codes 32 through 126, space to tilde, in ascending order: 95 characters, so base 95.
     */
    public static final char[] ASCII_PRINTABLE;

    static {
        String printable;
        char[] chars;
        StringBuilder builder = new StringBuilder();
        for (int i = 32; i < 127; i++) {
            if (i < 0 || i > 65535) {
                throw new IllegalArgumentException(FormatUtils.concat("Invalid Char code: ", i));
            }
            builder.append((char) i);
        }
        printable = builder.toString();
        Intrinsics.checkNotNullExpressionValue(printable, "StringBuilder().apply(builderAction).toString()");
        chars = printable.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
        ASCII_PRINTABLE = chars;
    }

    // Writes the number in base alphabet.length, using the alphabet's characters as digits.
    public static final String encode(BigInteger value, char[] alphabet) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        BigInteger base = BigInteger.valueOf((long) alphabet.length);
        Intrinsics.checkNotNullExpressionValue(base, "valueOf(this.toLong())");
        // Values below the base are a single digit, and zero becomes alphabet[0]; value must not
        // be negative. Example with alphabet abc (base 3) and value 5: 5 / 3 = 1 gives prefix b, 5
        // % 3 = 2 appends c, giving bc.
        if (value.compareTo(base) < 0) {
            return String.valueOf(alphabet[value.intValue()]);
        }
        BigInteger quotient = value.divide(base);
        Intrinsics.checkNotNullExpressionValue(quotient, "this.divide(other)");
        // Recursing on the quotient first puts the most significant digit first; the depth equals
        // the digit count.
        String prefix = encode(quotient, alphabet);
        BigInteger remainder = value.remainder(base);
        Intrinsics.checkNotNullExpressionValue(remainder, "this.remainder(other)");
        return prefix.concat(String.valueOf(alphabet[remainder.intValue()]));
    }

    // Returns count evenly spaced keys strictly between from and to, or null if they do not fit.
    public static final List interpolate(String from, String to, int count, char[] alphabet) {
        boolean beforeEnd;
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        if (Intrinsics.areEqual(from, to)) {
            return null;
        }
        // Swapping keeps the keys ascending from the smaller bound, whatever order the caller
        // used.
        if (from.compareTo(to) > 0) {
            return interpolate(to, from, count, alphabet);
        }
        // The first character is digit zero, so right-padding appends low zero digits and lines
        // the bounds up as in lexical order: with abc, b pads to ba = 3 while ab stays 1.
        char padChar = ArrayUtils.first(alphabet);
        int max = Math.max(from.length(), to.length());
        String paddedFrom = padRight(from, max, padChar);
        String paddedTo = padRight(to, max, padChar);
        BigInteger start = decode(paddedFrom, alphabet);
        BigInteger end = decode(paddedTo, alphabet);
        BigInteger range = end.subtract(start);
        Intrinsics.checkNotNullExpressionValue(range, "this.subtract(other)");
        // Integer division rounds down. Example with abc, a to c, count 1: the bounds decode to 0
        // and 2, step is 2 / 2 = 1, and key 1 encodes to b. From a to b the step is 0, the key
        // repeats a, and the loop returns null.
        BigInteger step = range.divide(new BigInteger(String.valueOf(count + 1)));
        Intrinsics.checkNotNullExpressionValue(step, "this.divide(other)");
        ArrayList keys = new ArrayList();
        int i = 0;
        while (i < count) {
            BigInteger key = start.add(step.multiply(new BigInteger(String.valueOf(i + 1))));
            Intrinsics.checkNotNullExpressionValue(key, "b1.add(step.multiply(BigInteger(\"${i + 1}\")))");
            // encode drops leading zero digits, so a key can be shorter than the padded width;
            // this is why each key is checked as a string.
            String next = encode(key, alphabet);
            keys.add(next);
            // Each key must sort strictly after the previous one, starting with from; otherwise no
            // list is returned.
            if (from.compareTo(next) >= 0) {
                return null;
            }
            i++;
            from = next;
        }
        // The last key must also sort strictly before to.
        if (((String) CollectionOutlines.last(keys)).compareTo(to) < 0) {
            beforeEnd = true;
        } else {
            beforeEnd = false;
        }
        if (beforeEnd) {
            return keys;
        }
        return null;
    }

    /**
     * Copies str into exactly length chars and fills the tail with padChar; a longer str is cut to
     * length. Example: padRight(ab, 4, x) gives abxx.
     */
    public static final String padRight(String str, int length, char padChar) {
        char[] source = str.toCharArray();
        Intrinsics.checkNotNullExpressionValue(source, "this as java.lang.String).toCharArray()");
        char[] padded = new char[length];
        for (int i = 0; i < length; i++) {
            if (i < source.length) {
                padded[i] = source[i];
            } else {
                padded[i] = padChar;
            }
        }
        return ArrayUtils.charsToString(padded);
    }

    // Reads the string as a number in base alphabet.length; characters missing from the alphabet count as -1.
    public static final BigInteger decode(String str, char[] alphabet) {
        int digit;
        boolean isEmpty;
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        if (str.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            BigInteger base = BigInteger.valueOf((long) alphabet.length);
            Intrinsics.checkNotNullExpressionValue(base, "valueOf(this.toLong())");
            BigInteger result = new BigInteger("0");
            // Reversing makes index count from the rightmost, least significant character, so
            // index is the power of the base. Example with abc: bc reverses to cb, giving 2 * 1 +
            // 1 * 3 = 5.
            StringBuilder builder = new StringBuilder((CharSequence) str);
            builder.reverse();
            Intrinsics.checkNotNullExpressionValue(builder, "StringBuilder(this).reverse()");
            String reversed = builder.toString();
            int pos = 0;
            int index = 0;
            while (pos < reversed.length()) {
                char ch = reversed.charAt(pos);
                int nextIndex = index + 1;
                int length = alphabet.length;
                int j = 0;
                // Linear search; if a character appears twice, its first index is used.
                while (true) {
                    if (j >= length) {
                        digit = -1;
                        break;
                    } else if (ch == alphabet[j]) {
                        digit = j;
                        break;
                    } else {
                        j++;
                    }
                }
                BigInteger digitValue = BigInteger.valueOf((long) digit);
                Intrinsics.checkNotNullExpressionValue(digitValue, "valueOf(this.toLong())");
                BigInteger power = base.pow(index);
                Intrinsics.checkNotNullExpressionValue(power, "len.pow(index)");
                BigInteger term = digitValue.multiply(power);
                Intrinsics.checkNotNullExpressionValue(term, "this.multiply(other)");
                result = result.add(term);
                Intrinsics.checkNotNullExpressionValue(result, "this.add(other)");
                pos++;
                index = nextIndex;
            }
            return result;
        }
        // An empty string has no digits and is rejected.
        throw new IllegalArgumentException();
    }
}
