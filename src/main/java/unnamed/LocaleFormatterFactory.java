/*
 * Deprecated factory contract that creates a LocaleFormatter from a ULocale and a pattern string.
 */
package unnamed;

import com.ibm.icu.util.ULocale;

@Deprecated
public interface LocaleFormatterFactory {
    @Deprecated
    LocaleFormatter createFormatter(ULocale dest, String pattern);
}
