/*
 * Matches a minus sign taken from the shared minus-sign Unicode set and marks the cursor when it
 * does.
 */
package unnamed;

import com.ibm.icu.impl.StaticUnicodeSets;

public final class MinusSignMatcher extends UnicodeMatcherBase {
    public static final MinusSignMatcher POSITIVE = new MinusSignMatcher(false);
    public static final MinusSignMatcher NEGATIVE = new MinusSignMatcher(true);
    public final boolean negated;

    /**
     * This constructor reuses POSITIVE's symbol set, so it can only run after the static POSITIVE
     * instance exists.
     */
    public MinusSignMatcher(String symbol, boolean negated) {
        super(symbol, POSITIVE.symbolSet);
        this.negated = negated;
    }

    public MinusSignMatcher(boolean negated) {
        super(StaticUnicodeSets.Key.MINUS_SIGN);
        this.negated = negated;
    }

    @Override
    public final void match(MatcherContext matcherContext, MatcherCursor matcherCursor) {
        // Sets the lowest flag bit and copies the context's current match value into the cursor.
        matcherCursor.flags |= 1;
        matcherCursor.matchValue = matcherContext.matchValue;
    }

    @Override
    public final boolean isValid(MatcherCursor matcherCursor) {
        // A negated matcher is never valid; otherwise validity follows the cursor's hasMatch.
        return !this.negated && matcherCursor.hasMatch();
    }

    @Override
    public final String toString() {
        return "<MinusSignMatcher>";
    }
}
