/*
 * Wraps three shared UnicodeSets, obtained from StaticUnicodeSets.c with the DEFAULT_IGNORABLES,
 * STRICT_IGNORABLES and EMPTY keys, each passed to UnicodeMatcherBase with an empty string.
 * matches always returns false and apply does nothing, so whatever these matchers contribute comes
 * from the set handed to the base class.
 */
package unnamed;

import com.ibm.icu.impl.StaticUnicodeSets;
import com.ibm.icu.text.UnicodeSet;

public final class IgnorablesMatcher extends UnicodeMatcherBase implements UnicodeMatcherSource.Matcher {
  public static final IgnorablesMatcher DEFAULT_IGNORABLES = new IgnorablesMatcher(StaticUnicodeSets.c(StaticUnicodeSets.Key.DEFAULT_IGNORABLES));
  
  public static final IgnorablesMatcher STRICT_IGNORABLES = new IgnorablesMatcher(StaticUnicodeSets.c(StaticUnicodeSets.Key.STRICT_IGNORABLES));
  
  public static final IgnorablesMatcher EMPTY = new IgnorablesMatcher(StaticUnicodeSets.c(StaticUnicodeSets.Key.EMPTY));
  
  public IgnorablesMatcher(UnicodeSet unicodeSet) {
    super("", unicodeSet);
  }
  
  @Override
  public final boolean matches(MatcherCursor cursor) {
    return false;
  }
  
  @Override
  public final void apply(MatcherContext context, MatcherCursor cursor) {}
  
  @Override
  public final String toString() {
    return "<IgnorablesMatcher>";
  }
}
