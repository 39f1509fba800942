/*
 * Mutable set of ICU number-formatting options with value semantics. clone gives a field-by-field
 * copy. equals and hashCode use the same nineteen fields in the same order, so equal settings hash
 * alike.
 */
package unnamed;

import com.ibm.icu.impl.number.Padder;
import com.ibm.icu.number.NumberFormatter;
import com.ibm.icu.text.PluralRules;
import com.ibm.icu.util.MeasureUnit;
import com.ibm.icu.util.ULocale;

import java.math.RoundingMode;
import java.util.Objects;

public final class NumberFormatterSettings implements Cloneable {
    public com.ibm.icu.number.c macros;
    public MeasureUnit unit;
    public com.ibm.icu.number.f grouper;
    public NumberFormatter.SignDisplay signDisplay;
    public Object parent;
    public RounderSpec rounder;
    public NumberFormatter.UnitWidth unitWidth;
    public PluralRules pluralRules;
    public NumberFormatter.DecimalSeparatorDisplay decimalSeparatorDisplay;
    public RoundingMode roundingMode;
    public NumberSymbols symbols;
    public MeasureUnit perUnit;
    public Padder padder;
    public Object extra;
    public String pattern;
    public ULocale locale;
    public Capability notation;
    public Boolean grouping;
    /**
     * count takes part in neither equals nor hashCode, so two settings that differ only in count
     * compare equal.
     */
    public Long count;
    public String name;

    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly, so a clone shares unit, locale and every other
            // referenced object. Because the class implements Cloneable, the exception cannot
            // occur and is wrapped in an AssertionError.
            return super.clone();
        }
        catch(CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret;
        if(other == null) {
            ret = false;
        }
        else if(this == other) {
            ret = true;
        }
        else if(!(other instanceof NumberFormatterSettings)) {
            ret = false;
        }
        else {
            NumberFormatterSettings casted = (NumberFormatterSettings)other;
            // Objects.equals is null-safe, so two settings that both leave an option unset still
            // compare equal on it.
            return Objects.equals(macros, casted.macros) && Objects.equals(unit, casted.unit) && Objects.equals(perUnit, casted.perUnit)
                    && Objects.equals(grouper, casted.grouper) && Objects.equals(roundingMode, casted.roundingMode) && Objects.equals(parent, casted.parent)
                    && Objects.equals(padder, casted.padder) && Objects.equals(rounder, casted.rounder) && Objects.equals(extra, casted.extra) &&
                    Objects.equals(unitWidth, casted.unitWidth) && Objects.equals(pattern, casted.pattern) && Objects.equals(signDisplay, casted.signDisplay) &&
                    Objects.equals(grouping, casted.grouping) && Objects.equals(decimalSeparatorDisplay, casted.decimalSeparatorDisplay) &&
                    Objects.equals(notation, casted.notation) && Objects.equals(symbols, casted.symbols) && Objects.equals(name, casted.name)
                    && Objects.equals(pluralRules, casted.pluralRules) && Objects.equals(locale, casted.locale);
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(macros, unit, perUnit, grouper, roundingMode, parent, padder, rounder, extra, unitWidth, pattern, signDisplay, grouping,
                decimalSeparatorDisplay, notation, symbols, name, pluralRules, locale);
    }
}
