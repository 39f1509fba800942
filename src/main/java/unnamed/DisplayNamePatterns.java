package unnamed;

import kotlin.text.Regex;

/**
 * Characters that take no visible space in a display name. SenderInfo removes them before it checks
 * whether anything readable remains; a name made only of these and spaces gets the user id added.
 */
public final class DisplayNamePatterns {
    /** Format characters (zero-width space and joiners, direction marks) and the Hangul fillers. */
    public static final Regex pattern = new Regex("[\\p{Cf}\\u115F\\u1160\\u3164\\uFFA0]");

    private DisplayNamePatterns() {
    }
}
