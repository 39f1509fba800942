/*
 * Modifier whose pattern holds up to two text segments, each preceded by a length char offset by
 * 256. A char 0 at index 0 instead marks everything after index 2 as one segment, inserted with f.
 * The method a inserts the first segment at index 0 and the second after the existing text,
 * returning the number of chars added. c counts code points across all segments, and e reports the
 * first segment's length.
 */
package unnamed;

import com.ibm.icu.impl.number.Modifier;

import java.text.Format;

/**
 * A Modifier backed by a compiled pattern whose segment lengths are stored as chars offset by 256.
 */
public final class PatternModifier implements Modifier {
    public final String pattern;
    public final Format.Field field;

    public PatternModifier(String pattern, Format.Field field) {
        this.pattern = pattern;
        this.field = field;
    }

    @Override
    public final int a(int position, com.ibm.icu.impl.c sink) {
        int appendLen = 0;
        if (pattern.charAt(0) == 0) {
            appendLen += sink.f(0, position, pattern, 2, pattern.length(), field);
        } else {
            int i = 2;
            if (pattern.charAt(1) != 0) {
                // With char 1 equal to 259, the first segment is chars 2 to 4 and i becomes 6. The
                // second segment's length is then read at index 6 and its text starts at 7.
                appendLen += sink.a(0, pattern, 2, 2 + (pattern.charAt(1) - 256), field);
                i = 2 + (pattern.charAt(1) - 256) + 1;
            }
            if (i < pattern.length()) {
                // The insert offset adds appendLen because the first insertion pushed the existing
                // text to the right.
                appendLen += sink.a(position + appendLen, pattern, i + 1, (i + 1) + (pattern.charAt(i) - 256), field);
            }
        }
        return appendLen;
    }

    @Override
    public final int c() {
        int length = 0;
        int i = 1;
        // Each pass reads one length char and skips that many chars, counting them as code points.
        // A length char at or below 256 advances past itself only.
        while (i < pattern.length()) {
            int i2 = i + 1;
            int charAt = pattern.charAt(i) - 256;
            if (charAt > 0) {
                i = i2 + charAt;
                length += Character.codePointCount(pattern, i2, i);
            } else {
                i = i2;
            }
        }
        return length;
    }

    @Override
    public final int e() {
        // A one-char pattern holds no segment text.
        if (pattern.length() == 1) {
            return 0;
        } else if (pattern.charAt(0) == 0) {
            return pattern.length() - 2;
        } else if (pattern.charAt(1) > 256) {
            return pattern.charAt(1) - 256;
        } else {
            return 0;
        }
    }
}
