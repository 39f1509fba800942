/*
 * Resolves the four affixes of a decimal number format once from DecimalFormatProperties: positive
 * and negative prefix and suffix. Affix queries are then answered from those stored strings.
 * create builds this class only when there is no currency plural info; otherwise it returns a
 * MultiBackend. getString decodes a flag word into one of the four affixes, and charAt2 and
 * length2 index into whatever it returns. The currency and negative-form queries pass the stored
 * strings to helpers from b.
 */
package unnamed;

import com.ibm.icu.impl.number.DecimalFormatProperties;
import com.ibm.icu.impl.number.b;

public final class DecimalAffixes implements Capability {
    public final boolean currencyAsDecimal;
    /**
     * False only when b.g is false for all four patterns and currency-as-decimal is off; any one
     * of those five conditions makes it true.
     */
    public final boolean hasCurrencyFlag;
    public final String negativePrefix;
    public final String negativeSuffix;
    public final String positivePrefix;
    public final String positiveSuffix;

    // Each affix takes the explicit value, else its pattern; the negative ones fall back to the
    // positive patterns, with "-" put in front of the prefix.
    public DecimalAffixes(DecimalFormatProperties decimalFormatProperties) {
        String resolvedPositivePrefix;
        String resolvedNegativeSuffix;
        String resolvedNegativePrefix;
        String resolvedPositiveSuffix;
        String positivePrefix = decimalFormatProperties.getPositivePrefix();
        // The null tests below treat a null result from b.c as no explicit affix, which lets the
        // pattern or a default take over.
        String convertedPositivePrefix = b.c(positivePrefix);
        String convertedPositiveSuffix = b.c(decimalFormatProperties.getPositiveSuffix());
        String convertedNegativePrefix = b.c(decimalFormatProperties.getNegativePrefix());
        String convertedNegativeSuffix = b.c(decimalFormatProperties.getNegativeSuffix());
        String positivePrefixPattern = decimalFormatProperties.getPositivePrefixPattern();
        String positiveSuffixPattern = decimalFormatProperties.getPositiveSuffixPattern();
        String negativePrefixPattern = decimalFormatProperties.getNegativePrefixPattern();
        String negativeSuffixPattern = decimalFormatProperties.getNegativeSuffixPattern();
        String fallbackSuffix = "";
        if (convertedPositivePrefix != null) {
            resolvedPositivePrefix = convertedPositivePrefix;
        } else if (positivePrefixPattern != null) {
            resolvedPositivePrefix = positivePrefixPattern;
        } else {
            resolvedPositivePrefix = "";
        }
        this.positivePrefix = resolvedPositivePrefix;
        if (convertedPositiveSuffix != null) {
            resolvedPositiveSuffix = convertedPositiveSuffix;
        } else if (positiveSuffixPattern != null) {
            resolvedPositiveSuffix = positiveSuffixPattern;
        } else {
            resolvedPositiveSuffix = "";
        }
        this.positiveSuffix = resolvedPositiveSuffix;
        if (convertedNegativePrefix != null) {
            resolvedNegativePrefix = convertedNegativePrefix;
        } else if (negativePrefixPattern != null) {
            resolvedNegativePrefix = negativePrefixPattern;
        } else if (positivePrefixPattern != null) {
            resolvedNegativePrefix = KeyIdUtils.concat("-", positivePrefixPattern);
        } else {
            resolvedNegativePrefix = "-";
        }
        this.negativePrefix = resolvedNegativePrefix;
        if (convertedNegativeSuffix != null) {
            resolvedNegativeSuffix = convertedNegativeSuffix;
        } else if (negativeSuffixPattern != null) {
            resolvedNegativeSuffix = negativeSuffixPattern;
        } else {
            // Unlike the prefix, the negative suffix copies the positive suffix pattern with no
            // sign added, or is empty when there is none.
            if (positiveSuffixPattern != null) {
                fallbackSuffix = positiveSuffixPattern;
            }
            resolvedNegativeSuffix = fallbackSuffix;
        }
        this.negativeSuffix = resolvedNegativeSuffix;
        boolean hasCurrency = true;
        if (!b.g(positivePrefixPattern) && !b.g(positiveSuffixPattern) && !b.g(negativePrefixPattern) && !b.g(negativeSuffixPattern) && !decimalFormatProperties.getCurrencyAsDecimal()) {
            hasCurrency = false;
        }
        this.hasCurrencyFlag = hasCurrency;
        this.currencyAsDecimal = decimalFormatProperties.getCurrencyAsDecimal();
    }

    public static Capability create(DecimalFormatProperties decimalFormatProperties) {
        // Plural currency info takes precedence; without it the affixes come straight from the
        // properties.
        if (decimalFormatProperties.getCurrencyPluralInfo() == null) {
            return new DecimalAffixes(decimalFormatProperties);
        }
        return new MultiBackend(decimalFormatProperties.getCurrencyPluralInfo(), decimalFormatProperties);
    }

    @Override // unnamed.Capability
    public final char charAt2(int i, int i2) {
        // Throws StringIndexOutOfBoundsException when i2 lies outside the affix chosen by i.
        return getString(i).charAt(i2);
    }

    @Override // unnamed.Capability
    public final boolean containsType(int i) {
        // Short-circuits on the first of the four affixes for which b.b returns true.
        return b.b(i, this.positivePrefix) || b.b(i, this.positiveSuffix) || b.b(i, this.negativePrefix) || b.b(i, this.negativeSuffix);
    }

    // Flag 0x100 selects a prefix, 0x200 the negative form.
    @Override // unnamed.Capability
    public final String getString(int i) {
        boolean z;
        boolean z2;
        if ((i & 256) != 0) {
            z = true;
        } else {
            z = false;
        }
        if ((i & 512) != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        // For example, 0x300 gives the negative prefix, 0x100 the positive prefix, 0x200 the
        // negative suffix and 0 the positive suffix; all other bits are ignored.
        if (z && z2) {
            return this.negativePrefix;
        }
        if (z) {
            return this.positivePrefix;
        }
        if (z2) {
            return this.negativeSuffix;
        }
        return this.positiveSuffix;
    }

    @Override // unnamed.Capability
    public final boolean hasBody() {
        return true;
    }

    @Override // unnamed.Capability
    public final boolean hasCurrency() {
        return this.hasCurrencyFlag;
    }

    @Override // unnamed.Capability
    public final boolean hasNegativeAffix() {
        // Only the positive affixes are tested here, with the value -2.
        if (b.b(-2, this.positivePrefix) || b.b(-2, this.positiveSuffix)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.Capability
    public final boolean hasNegativeCurrency() {
        // Only the negative affixes are tested here, with the value -1.
        if (b.b(-1, this.negativePrefix) || b.b(-1, this.negativeSuffix)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.Capability
    public final boolean isCurrencyAsDecimal() {
        return this.currencyAsDecimal;
    }

    @Override // unnamed.Capability
    public final boolean isNegativeSuffixEmpty() {
        // Returns false only when the negative form is the positive one with a leading '-'. That
        // needs the same suffix object and a prefix one char longer whose tail equals the positive
        // prefix. For example, positive prefix "$" and negative prefix "-$" with a shared suffix
        // give false. The suffix test uses ==, so equal but distinct suffix strings give true.
        if (this.negativeSuffix == this.positiveSuffix && this.negativePrefix.length() == this.positivePrefix.length() + 1 && this.negativePrefix.regionMatches(1, this.positivePrefix, 0, this.positivePrefix.length()) && this.negativePrefix.charAt(0) == '-') {
            return false;
        }
        return true;
    }

    @Override // unnamed.Capability
    public final int length2(int i) {
        return getString(i).length();
    }

    @Override
    public final String toString() {
        // Prints the default object text followed by the four affixes in pattern order, positive
        // then negative, each prefix and suffix separated by "#".
        StringBuilder sb = new StringBuilder().append(super.toString()).append(" {");
        sb.append(this.positivePrefix);
        sb.append("#");
        sb.append(this.positiveSuffix);
        sb.append(";");
        sb.append(this.negativePrefix);
        sb.append("#");
        return StringBuildUtils.appendTwoStrings(sb, this.negativeSuffix, "}");
    }
}
