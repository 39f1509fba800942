/*
 * Finds runs in a string where a substring repeats back to back and turns each into a repeat match
 * scored from its base token. The scan moves left to right and resumes after each match, so
 * reported runs never overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RepeatMatcher extends ListSorts {
    @Override
    public final ArrayList findRepeats(CharSequence input) {
        String baseToken;
        MeasurementData measurement;
        ArrayList matches = new ArrayList();
        Pattern greedy = Pattern.compile("(.+)\\1+");
        Pattern lazy = Pattern.compile("(.+?)\\1+");
        Pattern lazyAnchored = Pattern.compile("^(.+?)\\1+$");
        int lastIndex = 0;
        int length = input.length();
        while (lastIndex < length) {
            Matcher greedyMatch = greedy.matcher(input);
            Matcher lazyMatch = lazy.matcher(input);
            greedyMatch.region(lastIndex, length);
            lazyMatch.region(lastIndex, length);
            if (!greedyMatch.find()) {
                break;
            }
            int greedyLength = greedyMatch.group(0).length();
            int lazyLength = lazyMatch.find() ? lazyMatch.group(0).length() : 0;
            // The greedy pattern finds the longest repeating unit and the lazy one the shortest;
            // when greedy covers more text, the smallest unit of the greedy run is taken by
            // anchoring the lazy pattern to it: for aabaab greedy spans 6 characters, lazy only
            // aa, and the unit found is aab.
            if (greedyLength > lazyLength) {
                Matcher matcher = lazyAnchored.matcher(greedyMatch.group(0));
                if (matcher.find()) {
                    baseToken = matcher.group(1);
                } else {
                    baseToken = greedyMatch.group(0);
                }
            } else {
                baseToken = lazyMatch.group(1);
                // From here on the lazy match describes the repeat
                greedyMatch = lazyMatch;
            }
            int start = greedyMatch.start(0);
            int sameStart = greedyMatch.start(0);
            // end is inclusive: a 6-character run starting at 0 ends at 5.
            int end = (greedyMatch.group(0).length() + sameStart) - 1;
            List tokenMatches = new MatchFinder(new ArrayList()).findMatches(baseToken);
            measurement = MatchScorer.score(baseToken, tokenMatches);
            List<PasswordMatch> matchSequence = measurement.items;
            double amount = measurement.amount;
            TokenSequence token = new TokenSequence(baseToken);
            // For aabaab with unit aab this gives 2.
            int repeatCount = greedyMatch.group(0).length() / token.length();
            PasswordMatch.Builder builder = new PasswordMatch.Builder(com.nulabinc.zxcvbn.Pattern.Repeat, start, end, greedyMatch.group(0));
            builder.password = token;
            builder.entropy = amount;
            builder.subMatches = matchSequence;
            builder.guesses = repeatCount;

            PasswordMatch passwordMatch = new PasswordMatch(builder);
            matches.add(passwordMatch);
            lastIndex = end + 1;
        }
        return matches;
    }
}
