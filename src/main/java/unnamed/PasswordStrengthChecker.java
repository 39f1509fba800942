/*
 * Scores how hard a password is to guess and builds localized feedback keys. estimate finds
 * pattern matches with no extra user word list, lets StrengthEstimator compute a numeric amount,
 * and maps that amount to a score from 0 to 4. It then chooses a warning and suggestions: default
 * advice when nothing matched, none when the score is above 2, and otherwise advice based on the
 * longest match's pattern. All output is written into the returned MeasurementData.
 */
package unnamed;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

public final class PasswordStrengthChecker {

    public static MeasurementData estimate(String password) {
        // Null input is rejected with IllegalArgumentException; an empty string still goes through
        // the full analysis.
        if (password != null) {
            // An empty list means matches come only from the finder's own data, with no
            // caller-specific words.
            List<String> emptyList = Collections.emptyList();
            System.nanoTime();
            MeasurementData analyze = StrengthEstimator.analyze(password, new MatchFinder(emptyList).find(password));
            System.nanoTime();
            double amount = analyze.amount;
            // Four scaled copies of the amount are passed to AuditUtils; none of them affects the
            // score or feedback below.
            AuditUtils.record(AuditUtils.scale(amount, 1.0d / 36.0d));
            AuditUtils.record(amount / 10.0d);
            AuditUtils.record(amount / 10000.0d);
            AuditUtils.record(amount / 1.0E10d);
            double margin = 5.0d;
            // Each bound is the threshold plus a margin of 5. For example, an amount of 5000 is
            // not below 1005 but is below 1000005, giving a score of 1. Anything at or above
            // 10000000005 scores 4.
            analyze.count = amount < 1000.0d + margin ? 0 : amount < 1000000.0d + margin ? 1 : amount < 1.0E8d + margin ? 2 : amount < margin + 1.0E10d ? 3 : 4;
            List<PasswordMatch> list = analyze.items;
            ResourceBundle.Control control = LocalizedMessages.NO_FALLBACK_CONTROL;
            boolean singleMatch = true;
            String warning = null;
            // No matches at all gives no warning and two default suggestions.
            if (list.size() == 0) {
                analyze.config = new LocalizedMessages(null, new String[]{"feedback.default.suggestions.useFewWords", "feedback.default.suggestions.noNeedSymbols"});
            } else if (analyze.count > 2) {
                analyze.config = new LocalizedMessages(null);
            } else {
                // the longest match decides the feedback
                PasswordMatch passwordMatch = list.get(0);
                if (list.size() > 1) {
                    for (PasswordMatch next : list.subList(1, list.size())) {
                        if (next.length() > passwordMatch.length()) {
                            passwordMatch = next;
                        }
                    }
                }
                if (list.size() != 1) {
                    singleMatch = false;
                }
                // The Regex, Date, Repeat, Spatial and Sequence cases return straight away;
                // Dictionary and any other pattern break out and return below.
                switch (passwordMatch.pattern) {
                    case Regex:
                        // Only a token named "recent_year" adds a warning; the two suggestions are
                        // given either way.
                        if ("recent_year".equals(passwordMatch.tokenString)) {
                            warning = "feedback.regex.warning.recentYears";
                        }
                        analyze.config = new LocalizedMessages(warning, "feedback.extra.suggestions.addAnotherWord", "feedback.regex.suggestions.avoidRecentYears");
                        return analyze;
                    case Date:
                        analyze.config = new LocalizedMessages("feedback.date.warning.dates", "feedback.extra.suggestions.addAnotherWord", "feedback.date.suggestions.avoidDates");
                        return analyze;
                    case Repeat:
                        // A matched text of one character picks the "likeAAA" warning; any longer
                        // text picks the "likeABCABCABC" warning.
                        analyze.config = new LocalizedMessages(passwordMatch.matchedText.length() == 1 ? "feedback.repeat.warning.likeAAA" : "feedback.repeat.warning.likeABCABCABC", "feedback.extra.suggestions.addAnotherWord", "feedback.repeat.suggestions.avoidRepeatedWords");
                        return analyze;
                    case Spatial:
                        analyze.config = new LocalizedMessages(passwordMatch.baseGuesses == 1 ? "feedback.spatial.warning.straightRowsOfKeys" : "feedback.spatial.warning.shortKeyboardPatterns", "feedback.extra.suggestions.addAnotherWord", "feedback.spatial.suggestions.UseLongerKeyboardPattern");
                        return analyze;
                    case Sequence:
                        analyze.config = new LocalizedMessages("feedback.sequence.warning.likeABCor6543", "feedback.extra.suggestions.addAnotherWord", "feedback.sequence.suggestions.avoidSequences");
                        return analyze;
                    case Dictionary:
                        // For the "passwords" list, a lone match with neither case flag set is
                        // graded by rank: 7 gives top10, 50 gives top100, and 500 gives
                        // veryCommon. Otherwise a warning is given only when logGuesses is at most
                        // 4.
                        if ("passwords".equals(passwordMatch.patternName)) {
                            if (singleMatch && !passwordMatch.ignoreCase && !passwordMatch.caseSensitive) {
                                int rank = passwordMatch.rank;
                                if (rank <= 10) {
                                    warning = "feedback.dictionary.warning.passwords.top10";
                                } else if (rank <= 100) {
                                    warning = "feedback.dictionary.warning.passwords.top100";
                                } else {
                                    warning = "feedback.dictionary.warning.passwords.veryCommon";
                                }
                            } else if (passwordMatch.logGuesses <= 4.0d) {
                                warning = "feedback.dictionary.warning.passwords.similar";
                            }
                        } else if ("english_wikipedia".equals(passwordMatch.patternName)) {
                            if (singleMatch) {
                                warning = "feedback.dictionary.warning.englishWikipedia.itself";
                            }
                        } else if (Arrays.asList(new String[]{"surnames", "male_names", "female_names"}).contains(passwordMatch.patternName)) {
                            if (singleMatch) {
                                warning = "feedback.dictionary.warning.etc.namesThemselves";
                            } else {
                                warning = "feedback.dictionary.warning.etc.namesCommon";
                            }
                        }
                        // addAnotherWord always comes first. The capitalization and all-uppercase
                        // hints are exclusive, with capitalization checked first.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add("feedback.extra.suggestions.addAnotherWord");
                        CharSequence charSequence = passwordMatch.password;
                        StringCase stringCase = StringCase.of(charSequence);
                        if (CasePatterns.capitalized.matcher(charSequence).find()) {
                            arrayList.add("feedback.dictionary.suggestions.capitalization");
                        } else if (CasePatterns.allUpper.matcher(charSequence).find() && !stringCase.equals(charSequence)) {
                            arrayList.add("feedback.dictionary.suggestions.allUppercase");
                        }
                        // A caseSensitive match of at least 4 characters adds the "reversed" hint,
                        // and an ignoreCase match adds the "l33t" hint; both can apply.
                        if (passwordMatch.caseSensitive && passwordMatch.length() >= 4) {
                            arrayList.add("feedback.dictionary.suggestions.reversed");
                        }
                        if (passwordMatch.ignoreCase) {
                            arrayList.add("feedback.dictionary.suggestions.l33t");
                        }
                        // The StringCase is released only after the uppercase comparison above has
                        // used it.
                        stringCase.release();
                        analyze.config = new LocalizedMessages(warning, (String[]) arrayList.toArray(new String[arrayList.size()]));
                        break;
                    default:
                        analyze.config = new LocalizedMessages(null, new String[]{"feedback.extra.suggestions.addAnotherWord"});
                        break;
                }
            }
            return analyze;
        }
        throw new IllegalArgumentException("Password is null.");
    }
}
