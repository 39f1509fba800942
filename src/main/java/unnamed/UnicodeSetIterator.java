package unnamed;

import com.ibm.icu.text.UnicodeSet;

import java.util.Iterator;

public final class UnicodeSetIterator {

    public UnicodeSet set;

    public int rangeLimit = 0;
    public int rangeIndex = 0;
    public int rangeEnd;
    public int rangeStart;

    public int codepoint;

    public Iterator<String> stringIterator = null;

    /**
     * Creates an iterator over the ranges and then the strings of the given set.
     *
     * @param set set to iterate over
     */
    public UnicodeSetIterator(UnicodeSet set) {
        this.set = set;
        // For example, len 3 gives rangeLimit 0, a single range, and len 1 gives -1, no ranges.
        int i = rangeLimit = (set.len / 2) - 1;
        rangeIndex = 0;
        // With rangeEnd -1 and rangeStart 0, next() skips range stepping when there are no ranges.
        rangeEnd = -1;
        rangeStart = 0;
        if (i >= 0) {
            rangeStart = set.getRangeStart(0);
            rangeEnd = this.set.getRangeEnd(0);
        }
        if (this.set.hasStrings()) {
            stringIterator = this.set.strings.iterator();
        } else {
            stringIterator = null;
        }
    }

    /**
     * Advances to the next code point of the set; once all ranges are done, steps
     * through the strings and sets {@code codepoint} to -1 for each of them.
     *
     * @return false when there are no more elements
     */
    public final boolean next() {
        if (rangeStart <= rangeEnd) {
            // rangeStart always stays one past the code point just returned.
            rangeStart++;
            codepoint = rangeStart - 1;
            return true;
        }
        if (rangeIndex < rangeLimit) {
            // The first code point of the new range is returned at once.
            rangeStart = set.getRangeStart(++rangeIndex);
            rangeEnd = set.getRangeEnd(rangeIndex);
            codepoint = rangeStart++;
            return true;
        }
        if (stringIterator == null) {
            return false;
        }
        // Strings yield codepoint -1, and the string itself is not kept.
        codepoint = -1;

        stringIterator.next();

        if (!stringIterator.hasNext()) {
            stringIterator = null;
        }

        return true;
    }
}
