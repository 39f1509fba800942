/*
 * Builds and caches, per locale and suffix, a matcher that compares strings through the collation
 * elements of a rule set loaded for that locale. createFormatter checks a shared map under a lock.
 * On a miss it loads and configures a RuleSetNumberFormat, wraps it in an RbnfMatcher and stores
 * it. The matcher methods read collation elements until the -1 end marker and compare only the
 * upper 16 bits of each, treating elements whose upper bits are zero as ignorable.
 */
package unnamed;

import com.ibm.icu.util.ULocale;
import com.ibm.icu.util.UResourceBundle;

import java.util.HashMap;
import java.util.Locale;

@Deprecated
public class RbnfCache implements LocaleFormatterFactory {

    /**
     * Maps each "locale/suffix" key to its RbnfMatcher. Every read and write goes through a
     * synchronized block on this map, because HashMap gives no thread safety of its own.
     */
    public HashMap cache = new HashMap();

    public static final boolean DEBUG = DebugFlags.isEnabled("rbnf");

    @Deprecated
    public RbnfCache() {}

    @Override
    @Deprecated
    public final RuleMatcher createFormatter(ULocale locale, String suffix) {
        // A null suffix still forms a key; for example, locale en_US gives "en_US/null", which is
        // cached separately from any real suffix.
        String key = locale.toString() + "/" + suffix;
        synchronized(this.cache) {
            RuleMatcher cached = (RuleMatcher)this.cache.get(key);
            if (cached != null) {
                return cached;
            }
        }

        // The lock is not held while the rule set is loaded, so two threads that miss on the same
        // key may each build a matcher; the later put replaces the earlier one.
        RuleSetNumberFormat ruleSet = null;

        try {
            Locale javaLocale = locale.toLocale();
            RuleSetNumberFormat loaded = (RuleSetNumberFormat)ResourceLoader.load(javaLocale);
            // With a suffix, the rule set is rebuilt from the loaded bundle's n() text followed by
            // the suffix, or from the suffix alone when the bundle is null.
            if (suffix != null) {
                StringBuilder sb = new StringBuilder();
                UResourceBundle bundle = loaded.info.resourceBundle;
                sb.append(bundle != null ? bundle.n() : "").append(suffix);
                loaded = new RuleSetNumberFormat(sb.toString());
            }

            loaded.configure(17);
            ruleSet = loaded;
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
                System.out.println("++++");
            }
            // Nothing is cached; callers treat a null matcher as none and match exactly.
            return null;
        }

        RbnfMatcher matcher = new RbnfMatcher(ruleSet);
        synchronized(this.cache) {
            this.cache.put(key, matcher);
            return matcher;
        }
    }

    public static final class RbnfMatcher implements RuleMatcher {
        public final RuleSetNumberFormat ruleSet;

        public RbnfMatcher(RuleSetNumberFormat ruleSet) {
            this.ruleSet = ruleSet;
        }

        @Override
        public final boolean matches(String string) {
            int sourceWeight;
            for(CollationElementReader iterator = ruleSet.getCollationIterator(string); 
                (sourceWeight = iterator.nextElement()) != -1;) {
                // Any element with non-zero upper 16 bits makes the string fail. An empty string,
                // or one whose elements all have zero upper bits, therefore matches.
                if (sourceWeight >>> 16 != 0) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public final int[] findMatch(int start, String source, String target) {
            int length = 0;

            // Tries each start offset in turn and returns the first {index, length} pair with a
            // non-zero length. {-1, 0} means no offset matched, which is also the result when
            // start is already at or past the end of source.
            for(int index = start; index < source.length() && length == 0; index++) {
                length = this.matchLength(source.substring(index), target);
                if (length != 0) {
                    return new int[]{index, length};
                }
            }

            return new int[]{-1, 0};
        }

        @Override
        public final int matchLength(String source, String target) {
            CollationElementReader sourceIterator = this.ruleSet.getCollationIterator(source);
            CollationElementReader targetIterator = this.ruleSet.getCollationIterator(target);
            int sourceValue = sourceIterator.nextElement();
            // Walks the target's elements. For each one, both sides first skip elements whose
            // upper 16 bits are zero, and then the upper 16 bits must be equal.
            for(int targetValue = targetIterator.nextElement(); targetValue != -1; targetValue = targetIterator.nextElement()) {
                while (sourceValue >>> 16 == 0 && sourceValue != -1) {
                    sourceValue = sourceIterator.nextElement();
                }

                while (targetValue >>> 16 == 0 && targetValue != -1) {
                    targetValue = targetIterator.nextElement();
                }

                if (targetValue == -1) {
                    break;
                }

                // If the source runs out before the target does, or the upper bits differ, there
                // is no match, which is reported as length 0.
                if (sourceValue == -1 || sourceValue >>> 16 != targetValue >>> 16) {
                    return 0;
                }

                sourceValue = sourceIterator.nextElement();
            }

            // On success the length comes from the source reader's text iterator. When the last
            // element read is not -1, it was read ahead past the match, so one is subtracted.
            int sourceLength = sourceIterator.textIterator.length();
            return sourceValue != -1 ? sourceLength - 1 : sourceLength;
        }
    }
}
