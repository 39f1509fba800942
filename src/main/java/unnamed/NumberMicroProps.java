/*
 * Holds the formatting settings for one number, such as multiplier, unit, grouping, rounding, sign
 * display, padding and modifiers. acquire returns a clone when the instance is immutable. When it
 * is mutable, acquire returns the instance itself, and only once, so a mutable instance can enter
 * a single quantity chain.
 */
package unnamed;

import com.ibm.icu.impl.number.Modifier;
import com.ibm.icu.impl.number.Padder;
import com.ibm.icu.number.NumberFormatter;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.util.MeasureUnit;

import java.util.List;

public final class NumberMicroProps implements Cloneable, MicroPropsGenerator {
    public int multiplier;
    public MeasureUnit measureUnit;
    public String unitText;
    public com.ibm.icu.number.f grouping;
    public NumberFormatter.DecimalSeparatorDisplay decimalSeparatorDisplay;
    public boolean rounded;
    public NumberFormatter.SignDisplay signDisplay;
    public String paddingString;
    public Modifier miscModifier;
    public List<NumberModifier> modifiers;

    public Padder padder;
    public com.ibm.icu.impl.number.e rounder;
    public Modifier outerModifier;
    public DecimalFormatSymbols symbols;
    public Modifier modifier;
    public Rounder pluralRules;

    public final boolean immutable;
    /**
     * Volatile, so a consumed flag set on one thread is visible to others that call acquire.
     */
    public volatile boolean consumed;

    public NumberMicroProps(boolean immutable) {
        this.multiplier = -1;
        this.immutable = immutable;
    }

    @Override
    public final NumberMicroProps acquire(com.ibm.icu.impl.number.c quantity) {
        if (immutable) {
            // An immutable MicroProps hands out a copy of itself.
            return (NumberMicroProps)this.clone();
        } else {
            if (this.consumed) {
                throw new AssertionError(
                        "Cannot re-use a mutable MicroProps in the quantity chain");
            }

            // A mutable MicroProps may be consumed only once.
            this.consumed = true;
            return this;
        }
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the modifier list and other
            // referenced objects and copies the consumed flag.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable, so it is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
