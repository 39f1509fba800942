package unnamed;

import com.ibm.icu.impl.StaticUnicodeSets;

/**
 * A matcher for the PERCENT SIGN pattern character.
 */
public final class PercentMatcher extends UnicodeMatcherBase {

    public static final PercentMatcher instance = new PercentMatcher();

    public PercentMatcher(String symbol) {
        // Uses the caller's symbol text with the shared instance's set. The static instance is
        // built first by the no-arg constructor.
        super(symbol, instance.unicodeSet);
    }

    public PercentMatcher() {
        super(StaticUnicodeSets.Key.PERCENT_SIGN);
    }

    // Flag bit 2 records that a percent sign has been taken.
    @Override
    public boolean matches(ParseResult state) {
        return (state.flags & 2) != 0;
    }

    @Override
    public void updateState(ParseState oldState, ParseResult newState) {
        // Sets the bit that matches() tests. The position is copied from the old state, not moved
        // on.
        newState.flags |= 2;
        newState.position = oldState.position;
    }

    @Override
    public String toString() {
        return "<PercentMatcher>";
    }
}
