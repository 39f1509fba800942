/*
 * Models the Unicode locale extension of a language tag as sorted attributes plus sorted key-value
 * keywords, with two prebuilt instances for the Japanese calendar and Thai numbering. Every
 * instance starts with the shared empty set and map. It must be given its own collections before
 * entries are added, as the static blocks do.
 */
package unnamed;

import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public final class UnicodeLocale extends LanguageTag {

    public static final TreeSet<String> EMPTY_SET = new TreeSet<String>();

    public static final TreeMap<String, String> EMPTY_MAP = new TreeMap<String, String>();

    public static final UnicodeLocale JAPANESE_CALENDAR = new UnicodeLocale();

    static {
        JAPANESE_CALENDAR.extensions = new TreeMap<String, String>();
        JAPANESE_CALENDAR.extensions.put("ca", "japanese");
        JAPANESE_CALENDAR.tag = "ca-japanese";
    }

    public static final UnicodeLocale THAI_NUMBERING = new UnicodeLocale();

    static {
        THAI_NUMBERING.extensions = new TreeMap<String, String>();
        THAI_NUMBERING.extensions.put("nu", "thai");
        THAI_NUMBERING.tag = "nu-thai";
    }

    public static boolean isUnicodeRegion(String region) {
        // Only a two-character region passes, checked by CharCheck at each position.
        return region.length() == 2 &&
                CharCheck.isAlphaNumeric(region.charAt(0)) &&
                CharCheck.isAlpha(region.charAt(1));
    }

    public SortedSet<String> attributes = EMPTY_SET;

    public SortedMap<String, String> extensions = EMPTY_MAP;

}
