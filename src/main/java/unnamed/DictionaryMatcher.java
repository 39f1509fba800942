/*
 * Finds dictionary words written backwards in a password. The input is reversed and passed to a
 * DictionaryLookup over the ranked dictionaries, and each hit is mapped back to positions and text
 * in the original password. The hits are then sorted with ListSorts.sort and returned.
 */
package unnamed;

import com.nulabinc.zxcvbn.Pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class DictionaryMatcher extends ListSorts {
   public final Map<String, Map<String, Integer>> rankedDictionaries;

   public DictionaryMatcher(Map<String, Map<String, Integer>> dictionaries) {
      // A null map is replaced with an empty HashMap, so the lookup never receives null.
      this.rankedDictionaries = dictionaries == null ? new HashMap<>() : dictionaries;
   }

   @Override
   public final ArrayList execute(CharSequence password) {
      SecureCharSequence copy = SecureCharSequence.copyOf(new StringBuilder(password).reverse());
      ArrayList matches = new ArrayList<>();
      for (PasswordMatch match : (ArrayList<PasswordMatch>) new DictionaryLookup(this.rankedDictionaries).findMatches(copy)) {
         // indexes are mirrored against the end of the password
         int startIndex = password.length() - 1 - match.endIndex;
         int endIndex = password.length() - 1 - match.startIndex;
         // Each match gets its own copy of the matched text, turned back to the password's order.
         SecureCharSequence matchedPassword = SecureCharSequence.copyOf(new StringBuilder(match.password).reverse());
         CharSequence token = match.token;
         int rank = match.rank;
         String patternName = match.patternName;
         PasswordMatch.Builder builder = new PasswordMatch.Builder(Pattern.Dictionary, startIndex, endIndex, matchedPassword);
         builder.token = token;
         builder.rank = rank;
         builder.patternName = patternName;
         builder.caseSensitive = true;
         builder.ignoreCase = false;
         matches.add(new PasswordMatch(builder));
      }
      ListSorts.sort(matches);
      return matches;
   }
}
