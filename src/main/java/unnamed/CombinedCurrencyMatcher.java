/*
 * Matches one currency at the current parse position and stores its subtype in the ParseResult.
 * The constructor picks a fallback by bit 0x2000 of parseFlags: when it is clear, the locale's
 * prefix and suffix parsing tries are loaded; when it is set, one long name per standard plural is
 * loaded, and the unused option is left null. parse tries the symbol, then the ISO code, then that
 * fallback. It consumes currency spacing before the currency in prefix position and after it
 * otherwise, and returns whether an attempt ran into the end of the input.
 */
package unnamed;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.util.Currency;

import java.util.Iterator;

/**
 * Matches a currency by its symbol, its ISO code, the currency parsing tries or its plural long
 * names, together with the currency spacing patterns.
 */
public final class CombinedCurrencyMatcher implements Matcher2 {
  public final String currencyCode;
  public final String symbol;
  public final String[] pluralNames;
  /**
   * prefixTrie and suffixTrie are set or null together; parse takes the plural-name branch
   * whenever prefixTrie is null, which is when the constructor filled pluralNames instead.
   */
  public final TextTrie<Currency.c> prefixTrie;
  public final TextTrie<Currency.c> suffixTrie;
  /**
   * Symbol, code and plural matches write this into result.subtype; a trie match writes the
   * matched entry's value instead.
   */
  public final String subtype;

  // Currency spacing patterns
  public final String spacingPatternBefore;
  public final String spacingPatternAfter;

  public CombinedCurrencyMatcher(
      Currency currency,
      DecimalFormatSymbols symbols,
      int parseFlags) {
    subtype = currency.getSubtype();
    symbol = currency.getSymbol(symbols.getULocale());
    currencyCode = currency.getCurrencyCode();
    // The pattern read with true is consumed ahead of a currency in prefix position; the one read
    // with false is consumed after a currency anywhere else.
    spacingPatternBefore = symbols.getPatternForCurrencySpacing(2, false);
    spacingPatternAfter = symbols.getPatternForCurrencySpacing(2, true);
    if ((parseFlags & 0x2000) == 0) {
      // Match through the currency parsing tries
      prefixTrie = Currency.getParsingTrie(symbols.getULocale(), 1);
      suffixTrie = Currency.getParsingTrie(symbols.getULocale(), 0);

      pluralNames = null;
    } else {
      prefixTrie = null;
      suffixTrie = null;

      // Match against the plural long names instead of the parsing tries
      pluralNames = new String[StandardPlural.COUNT];
      // Slot i holds the name for StandardPlural.VALUES.get(i), so the array has
      // StandardPlural.COUNT entries.
      for (int i = 0; i < StandardPlural.COUNT; i++) {
        StandardPlural plural = StandardPlural.VALUES.get(i);
        String pluralKeyword = plural.getKeyword();
        pluralNames[i] = currency.getName(symbols.getLocale(), 2, pluralKeyword, null);
      }
    }
  }

  @Override
  public boolean parse(ParseState segment, ParseResult result) {
    // A result that already holds a currency never gets a second one, and false reports no partial
    // match either.
    if (result.subtype != null) {
      return false;
    }

    // Saved so that a failed attempt can undo any leading spacing it consumed.
    final int initialOffset = segment.offset;
    boolean overlap1 = false;
    if (result.isPrefix() && !spacingPatternAfter.isEmpty()) {
      int n = segment.matchPrefix(spacingPatternAfter);
      if (n == spacingPatternAfter.length()) segment.advance(n);
      // True when the spacing match used all remaining input, so more text could still complete
      // it; in that case the currency is not tried at all.
      overlap1 = n == segment.limit - segment.offset;
    }

    boolean overlap2 = false;
    if (!overlap1) {
      // Try the currency symbol, then the ISO code
      int match1 = -1;
      if (!symbol.isEmpty()) {
        match1 = segment.findSymbol(symbol, false);
      }
      // A match length equal to the characters left means the input ended inside a possible match,
      // which the return value reports.
      overlap2 = match1 == segment.limit - segment.offset;
      // Example: with symbol "$" and input "$12", findSymbol returns 1, which equals the symbol
      // length, so offset advances by 1 and charsConsumed becomes that new absolute offset.
      if (match1 == symbol.length()) {
        result.subtype = subtype;
        segment.advance(match1);
        result.charsConsumed = segment.offset;
      } else {
        int match2 = currencyCode.isEmpty() ? -1 : segment.matchPrefix(currencyCode);
        overlap2 = overlap2 || match2 == segment.limit - segment.offset;
        if (match2 == currencyCode.length()) {
          result.subtype = subtype;
          segment.advance(match2);
          result.charsConsumed = segment.offset;
        } else if (prefixTrie != null) {
          // Use the currency trie
          TextTrie.TrieParseState state = new TextTrie.TrieParseState();
          TextTrie.TrieResults<Currency.c> results = new TextTrie.TrieResults<>();
          // The suffix trie is searched only when the prefix trie gave no matches; the first
          // match's a field becomes the subtype.
          prefixTrie.findMatches(segment, 0, results, state);
          state.consumed = results.consumed;
          Iterator matches = results.matches;
          overlap2 = overlap2 || state.havePartialMatch;
          if (matches == null) {
            TextTrie.TrieResults<Currency.c> suffixResults = new TextTrie.TrieResults<>();
            suffixTrie.findMatches(segment, 0, suffixResults, state);
            state.consumed = suffixResults.consumed;
            matches = suffixResults.matches;
            overlap2 = overlap2 || state.havePartialMatch;
          }
          if (matches != null) {
            result.subtype = ((Currency.c) matches.next()).a;
            segment.advance(state.consumed);
            result.charsConsumed = segment.offset;
          }
        } else {
          // Use the currency plural names
          int longestLength = 0;
          for (int i = 0; i < pluralNames.length; i++) {
            String pluralName = pluralNames[i];
            if (pluralName.isEmpty()) continue;
            int match = segment.findSymbol(pluralName, segment.strict);
            if (match == pluralName.length() && pluralName.length() > longestLength) {
              longestLength = pluralName.length();
            }
            overlap2 = overlap2 || match > 0;
          }
          if (longestLength > 0) {
            result.subtype = subtype;
            segment.advance(longestLength);
            result.charsConsumed = segment.offset;
          }
        }
      }
    }

    if (result.subtype == null) {
      // No match
      segment.offset = initialOffset;
      return overlap1 || overlap2;
    } else {
      // Have match
      boolean overlap3 = overlap1 || overlap2;
      if (!result.isPrefix() && !spacingPatternBefore.isEmpty()) {
        int n = segment.matchPrefix(spacingPatternBefore);
        if (n == spacingPatternBefore.length()) segment.advance(n);
        overlap3 = overlap3 || n == segment.limit - segment.offset;
      }
      return overlap3;
    }
  }

  @Override
  public boolean isValid(ParseState segment) {
    // Any state is accepted; reset has nothing to clear because parse writes only to segment and
    // result.
    return true;
  }

  @Override
  public void reset(ParseResult result) {}

  @Override
  public String toString() {
    return "<CombinedCurrencyMatcher " + subtype + ">";
  }
}
