/*
 * Finds runs of characters whose code points step by a constant amount and reports them as zxcvbn
 * sequence matches. findMatches walks adjacent pairs and tracks the current difference. Whenever
 * the difference changes, it hands the finished run to buildSequenceMatch, which rejects runs that
 * are too short or whose step magnitude falls outside 1 to 5. The last run is flushed after the
 * loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SequenceMatcher2 extends ListSorts {

    public static PasswordMatch buildSequenceMatch(final CharSequence chars, final int n, final int n2, final Integer value) {
        // A run of two characters (end minus start at most 1) is kept only when its step is
        // exactly plus or minus one.
        if (n2 - n <= 1 && (value == null || Math.abs(value) != 1)) {
            return null;
        }
        if (Math.abs(value) > 0 && Math.abs(value) <= 5) {
            final CharSequence display = chars.subSequence(n, n2 + 1);
            final SequenceChars value2 = new SequenceChars(display);
            // The results of these character-class checks are not used
            if (!Pattern.compile("^[a-z]+$").matcher(value2).find()) {
                if (!Pattern.compile("^[A-Z]+$").matcher(value2).find()) {
                    Pattern.compile("^\\d+$").matcher(value2).find();
                }
            }
            final boolean reversed = value > 0;
            final com.nulabinc.zxcvbn.Pattern sequence = com.nulabinc.zxcvbn.Pattern.Sequence;
            final PasswordMatch.Builder builder = new PasswordMatch.Builder(sequence, n, n2, value2);
            builder.reversed = reversed;
            final PasswordMatch password = new PasswordMatch(builder);
            return password;
        }
        return null;
    }


    @Override
    public final ArrayList findMatches(final CharSequence sequence) {
        final ArrayList list = new ArrayList();
        // An empty sequence falls through instead: the loop never runs, and the final call gets
        // end -1 and a null step, which returns null, so the list stays empty.
        if (sequence == null || sequence.length() == 1) {
            return list;
        }
        Integer value = null;
        int n = 0;
        final SequenceChars seqChars = new SequenceChars(sequence);
        int i = 1;
        PasswordMatch password;
        while (i < sequence.length()) {
            // Bounds-checked code point lookups on the wrapped characters
            if (i < 0 || i >= seqChars.chars.length) {
                throw new StringIndexOutOfBoundsException(i);
            }
            final int codePoint2 = Character.codePointAt(seqChars.chars, i, seqChars.chars.length);
            final int n2 = i - 1;
            if (n2 < 0 || n2 >= seqChars.chars.length) {
                throw new StringIndexOutOfBoundsException(n2);
            }
            final int value2 = codePoint2 - Character.codePointAt(seqChars.chars, n2, seqChars.chars.length);
            if (value == null) {
                value = value2;
            }
            if (value2 != value) {
                password = buildSequenceMatch(sequence, n, n2, value);
                if (password != null) {
                    list.add(password);
                }
                value = value2;
                // The new run starts at the previous character, so consecutive runs share one
                // boundary character.
                n = n2;
            }
            i++;
        }
        seqChars.compact();
        // For abcx the deltas are 1, 1 and 21: at i=3 the run 0..2 yields abc, and this final
        // flush of 2..3 with step 21 yields nothing.
        password = buildSequenceMatch(sequence, n, sequence.length() - 1, value);
        if (password != null) {
            list.add(password);
        }
        return list;
    }
}
