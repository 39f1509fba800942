/*
 * Holds one zxcvbn-style match built from a Builder. In the Builder, pattern, indexes and input
 * are fixed at construction, and every other field is set directly beforehand. The constructor
 * copies scalar builder fields once, so later builder changes to them do not reach the match. The
 * substitution map and sub-match list are shared with the builder by reference.
 */
package unnamed;
import retrofit2.http.Field;

import com.nulabinc.zxcvbn.Pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PasswordMatch {
    public final Pattern pattern;
    public final int startIndex;
    public final int endIndex;
    public final CharSequence password;
    public final CharSequence token;
    public final String patternName;
    public final Integer rankValue;
    public final String regexName;
    public final String dictionaryName;
    public final String tokenString;
    public final CharSequence matchedText;
    public final boolean caseSensitive;
    public final boolean ignoreCase;
    public final Map<Character, Character> substitutions;
    public final boolean reversed;
    /**
     * Not final, so it can be changed after construction. It starts as the builder's entropy,
     * which defaults to 0.0.
     */
    public Double entropy;
    public final List<PasswordMatch> subMatches;
    public final int guesses;
    public final int baseGuesses;
    public final int uppercaseVariations;
    public final int rank;
    /**
     * Both this and logGuesses are set to null by the constructor and remain writable.
     */
    public Double entropyCache;
    public Double logGuesses;

    /**
     * Measures the builder's input, which the constructor stores in password, not the builder's
     * password field. A null input gives 0.
     */
    public final int length() {
        CharSequence charSequence = this.password;
        return charSequence != null ? charSequence.length() : 0;
    }

    /**
     * Public fields other than the four final ones default to zero, false or null until set; the
     * constructor replaces null substitutions and subMatches.
     */
    public final static class Builder {
        public final int startIndex;
        public final int endIndex;
        public final CharSequence input;
        public final Pattern pattern;
        public CharSequence password;
        public CharSequence token;
        public String patternName;
        public int rank;
        public int uppercaseVariations;
        public int leetVariations;
        public String regexName;
        public String dictionaryName;
        public String tokenString;
        public boolean caseSensitive;
        public boolean ignoreCase;
        public Map<Character, Character> substitutions;
        public boolean reversed;
        public double entropy;
        public List<PasswordMatch> subMatches;
        public int guesses;
        public int baseGuesses;

        public Builder(Pattern pattern, int startIndex, int endIndex, CharSequence input) {
            this.pattern = pattern;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.input = input;
        }
    }

    public PasswordMatch(Builder builder) {
        this.pattern = builder.pattern;
        this.startIndex = builder.startIndex;
        this.endIndex = builder.endIndex;
        this.password = builder.input;
        this.token = builder.token;
        this.rank = builder.rank;
        this.patternName = builder.patternName;
        this.caseSensitive = builder.caseSensitive;
        this.ignoreCase = builder.ignoreCase;
        // A null map is replaced with an empty HashMap and written back to the builder, so
        // substitutions is never null and both objects hold the same map.
        if (builder.substitutions == null) builder.substitutions = new HashMap<>();
        this.substitutions = builder.substitutions;
        this.reversed = builder.reversed;
        this.tokenString = builder.tokenString;
        // matchedText takes the builder's password, while the password field above takes the
        // builder's input.
        this.matchedText = builder.password;
        this.entropy = builder.entropy;
        // Follows the same rule as substitutions: a null list becomes an empty ArrayList shared
        // with the builder.
        if (builder.subMatches == null) builder.subMatches = new ArrayList<>();
        this.subMatches = builder.subMatches;
        this.guesses = builder.guesses;
        this.dictionaryName = builder.dictionaryName;
        this.baseGuesses = builder.baseGuesses;
        // rankValue receives the builder's uppercaseVariations, boxed to Integer. Two lines below,
        // uppercaseVariations receives the builder's leetVariations, so each builder value lands
        // in a differently named field.
        this.rankValue = builder.uppercaseVariations;
        this.regexName = builder.regexName;
        this.uppercaseVariations = builder.leetVariations;
        this.entropyCache = null;
        this.logGuesses = null;
    }

}
