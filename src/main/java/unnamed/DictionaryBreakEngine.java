/*
 * Finds dictionary words that start at the iterator's position. It feeds code points one by one to
 * a matcher built from the dictionary string and reads each BytesTrie.Result. The return value is
 * the number of code points consumed, and foundProbabilities[0] receives the number of matches
 * stored.
 */
package unnamed;

import com.ibm.icu.util.BytesTrie;

import java.text.CharacterIterator;

public final class DictionaryBreakEngine extends AsyncDrawableScheduler {

    public CharSequence dictionary;

    public DictionaryBreakEngine(String dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final int matches(CharacterIterator text, int rangeEnd, int[] foundBreaks, int[] foundProbabilities, int foundBreaksCapacity, int[] values) {
        CodePointIterator fIter = new CodePointCharacterIterator(text);
        com.ibm.icu.util.a prevScannedTrie = new com.ibm.icu.util.a(0, this.dictionary);
        int c = fIter.nextCodePoint();
        // Empty input returns 0 at once and leaves every output array untouched.
        if (c == -1) {
            return 0;
        }

        BytesTrie.Result result = prevScannedTrie.c(c);
        // number of code points consumed so far
        int rangeLength = 1;
        // number of matches stored
        int numFound = 0;
        while (true) {
            if (result.hasValue()) {
                // Matches beyond foundBreaksCapacity are neither stored nor counted, but scanning
                // continues. values may be null when the caller needs no match values.
                if (numFound < foundBreaksCapacity) {
                    if (values != null) {
                        values[numFound] = prevScannedTrie.e();
                    }

                    foundBreaks[numFound] = rangeLength;
                    numFound++;
                }

                // FINAL_VALUE means no longer word can follow, so scanning stops right after this
                // match is recorded.
                if (result == BytesTrie.Result.FINAL_VALUE) {
                    break;
                }
            } else if (result == BytesTrie.Result.NO_MATCH) {
                break;
            }
            if (rangeLength >= rangeEnd) {
                break;
            }
            int next = fIter.nextCodePoint();
            if (next == -1) {
                break;
            }
            rangeLength++;
            result = prevScannedTrie.i(next);
        }

        foundProbabilities[0] = numFound;
        return rangeLength;
    }
}
