/*
 * Matcher for the infinity sign set. Accepting sets bit 0x80 in the result flags and records the
 * parse offset as the match end, and matches tests that bit.
 */
package unnamed;

import com.ibm.icu.impl.StaticUnicodeSets;

public final class InfinityMatcher extends UnicodeMatcherBase {
    public static final InfinityMatcher INSTANCE;

    @Override
    public final void accept(ParseState state,ParseResult result) {
        result.flags |= 0x80;
        result.charEnd = state.offset;
    }

    @Override
    public final boolean matches(ParseResult result) {
        return (result.flags & 0x80) != 0;
    }

    @Override
    public final String toString() {
        return "<InfinityMatcher>";
    }

    public InfinityMatcher(String s) {
        // Reuses the unicode set of the shared INSTANCE, so this constructor works only once the
        // static initializer has built INSTANCE.
        super(s, InfinityMatcher.INSTANCE.unicodeSet);
    }

    public InfinityMatcher() {
        super(StaticUnicodeSets.Key.INFINITY_SIGN);
    }

    static {
        INSTANCE = new InfinityMatcher();
    }

}
