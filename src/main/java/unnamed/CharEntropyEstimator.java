/*
 * Scores a password match as a rough character-set size times its length; the size is taken from
 * the first character only and is doubled when the match is not reversed.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class CharEntropyEstimator extends AsyncDrawableScheduler {
    public static final List<Character> SAMPLE_CHARS;
    
    @Override
    public double charEntropy(PasswordMatch previousMatch) {
        // The password must be non-empty, or charAt(0) throws.
        char firstChar = previousMatch.password.charAt(0);
        double charSetSize = 26.0;
        if (SAMPLE_CHARS.contains(firstChar)) {
            charSetSize = 4.0;
        } else if (Pattern.compile("\\d").matcher(String.valueOf(firstChar)).find()) {
            charSetSize = 10.0;
        }
        
        if (!previousMatch.reversed) {
            charSetSize *= 2.0;
        }
        
        // Example: first char 'a' gives 4, not reversed gives 8, and a match of length 3 gives 24.
        double estimatedCharEntropy = charSetSize * (double) previousMatch.length();
        return estimatedCharEntropy;
    }
    
    static {
        SAMPLE_CHARS = Arrays.asList('a', 'A', 'z', 'Z', '0', '1', '9');
    }
}
