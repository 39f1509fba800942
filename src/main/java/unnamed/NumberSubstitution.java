/*
 * Base for one substitution token inside a number-format rule. The constructor parses the token
 * text into either a rule set or a DecimalFormat, and subclasses decide how numbers are
 * transformed and how parsed values are combined. Formatting goes through doSubstitution, which
 * transforms the number and inserts the text at pos plus the caller's offset, using the rule set
 * when present and the DecimalFormat otherwise. Parsing goes through doParse, which parses with
 * the same target and then composes the result with a base value.
 */
package unnamed;

import com.ibm.icu.text.DecimalFormat;

import java.text.ParsePosition;

public abstract class NumberSubstitution {
    public final DecimalFormat df;
    public final int pos;
    public final RuleSet ruleSet;

    /**
     * Requires the same class, the same pos and equal DecimalFormats; the rule set only decides
     * whether the format check is reached, which it is when this rule set is non-null or both are
     * null.
     */
    @Override
    public boolean equals(Object that) {
        boolean z = false;
        if (that == null) {
            return false;
        }
        if (this == that) {
            return true;
        }
        if (getClass() == that.getClass()) {
            NumberSubstitution that2 = (NumberSubstitution) that;
            if (this.pos == that2.pos) {
                RuleSet ruleSet2 = this.ruleSet;
                if ((ruleSet2 == null && that2.ruleSet == null) || ruleSet2 != null) {
                    DecimalFormat decimalFormat = this.df;
                    DecimalFormat decimalFormat2 = that2.df;
                    if (decimalFormat == null ? decimalFormat2 == null : decimalFormat.equals(decimalFormat2)) {
                        z = true;
                    }
                    return z;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike, at the cost of every instance sharing
        // one bucket.
        return 42;
    }

    public NumberSubstitution(int pos2, RuleSet ruleSet2, String description) {
        this.pos = pos2;
        // The description must be empty or wrapped in the same character at both ends, which is
        // then stripped: "=#,##0=" becomes "#,##0", and ">>" becomes empty. A single character
        // such as ">" throws.
        if (description.length() >= 2 && description.charAt(0) == description.charAt(description.length() - 1)) {
            description = description.substring(1, description.length() - 1);
        } else if (description.length() != 0) {
            throw new IllegalArgumentException("Illegal substitution syntax");
        }
        // The first remaining character picks the target: empty or '>' keeps the given rule set,
        // '%' names another rule set, and '#' or '0' is a DecimalFormat pattern.
        if (description.length() == 0) {
            this.ruleSet = ruleSet2;
            this.df = null;
        } else if (description.charAt(0) == '%') {
            this.ruleSet = ruleSet2.formatter.findRuleSet(description);
            this.df = null;
        } else if (description.charAt(0) == '#' || description.charAt(0) == '0') {
            this.ruleSet = null;
            // The pattern is applied to a clone, not to the object returned by getDecimalFormat.
            DecimalFormat decimalFormat = (DecimalFormat) ruleSet2.formatter.getDecimalFormat().clone();
            this.df = decimalFormat;
            decimalFormat.applyPattern(description);
        } else if (description.charAt(0) == '>') {
            this.ruleSet = ruleSet2;
            this.df = null;
        } else {
            throw new IllegalArgumentException("Illegal substitution syntax");
        }
    }

    public void setDivisor(int radix, short exponent) {
    }

    public abstract double transformNumber(double number);

    public abstract long transformNumber(long number);

    public abstract double composeRuleValue(double newRuleValue, double oldRuleValue);

    public abstract double calcUpperBound(double oldUpperBound);

    public abstract char tokenChar();

    public Number doParse(String text, ParsePosition parsePosition, double baseValue, double upperBound, boolean lenientParse, int nonNumericalExecutedRuleMask) {
        Number tempResult2;
        // The subclass narrows the upper bound before it is passed to the rule set's parse.
        double result = calcUpperBound(upperBound);
        if (this.ruleSet != null) {
            tempResult2 = this.ruleSet.parse(text, parsePosition, result, nonNumericalExecutedRuleMask);
            // In lenient mode, when a non-fraction rule set consumed nothing, the text is retried
            // as a plain decimal number.
            if (lenientParse && !this.ruleSet.isFractionRuleSet && parsePosition.getIndex() == 0) {
                tempResult2 = this.ruleSet.formatter.getDecimalFormat().parse(text, parsePosition);
            }
        } else {
            tempResult2 = this.df.parse(text, parsePosition);
        }
        // An index of 0 means nothing was parsed, so the raw result is returned without composing.
        if (parsePosition.getIndex() == 0) {
            return tempResult2;
        }
        double tempResult3 = composeRuleValue(tempResult2.doubleValue(), baseValue);
        // Whole values come back as Long and others as Double, e.g. 12.0 gives Long 12 and 12.5
        // gives Double 12.5.
        if (tempResult3 == ((double) ((long) tempResult3))) {
            return Long.valueOf((long) tempResult3);
        }
        return new Double(tempResult3);
    }

    public void doSubstitution(double number, StringBuilder toInsertInto, int position, int recursionCount) {
        double number2 = transformNumber(number);
        // An infinite result is formatted by the rule set's rule for positive infinity, even for
        // negative infinity; this branch uses ruleSet directly.
        if (Double.isInfinite(number2)) {
            this.ruleSet.findRule(Double.POSITIVE_INFINITY).doFormat(number2, toInsertInto, this.pos + position, recursionCount);
            return;
        }
        // Integral values go through the rule set's long overload; fractional ones, or a missing
        // rule set, fall through to the double path.
        if (number2 == Math.floor(number2)) {
            RuleSet ruleSet2 = this.ruleSet;
            if (ruleSet2 != null) {
                ruleSet2.format((long) number2, toInsertInto, this.pos + position, recursionCount);
                return;
            }
        }
        RuleSet ruleSet3 = this.ruleSet;
        if (ruleSet3 != null) {
            ruleSet3.format(number2, toInsertInto, this.pos + position, recursionCount);
        } else {
            toInsertInto.insert(this.pos + position, this.df.format(number2));
        }
    }

    public void doSubstitution(long number, StringBuilder toInsertInto, int position, int recursionCount) {
        RuleSet ruleSet2 = this.ruleSet;
        if (ruleSet2 != null) {
            ruleSet2.format(transformNumber(number), toInsertInto, this.pos + position, recursionCount);
        } else if (number <= 9007199254740991L) {
            double numberToFormat = transformNumber((double) number);
            // With no fraction digits the value is floored rather than rounded, e.g. 7.8 prints
            // "7", not "8".
            if (this.df.getMaximumFractionDigits() == 0) {
                numberToFormat = Math.floor(numberToFormat);
            }
            toInsertInto.insert(this.pos + position, this.df.format(numberToFormat));
        } else {
            toInsertInto.insert(this.pos + position, this.df.format(transformNumber(number)));
        }
    }

    @Override
    public final String toString() {
        // Prints the token character around either the rule set's name or the DecimalFormat
        // pattern.
        if (this.ruleSet != null) {
            return new StringBuilder().append(tokenChar()).append(this.ruleSet.name).append(tokenChar()).toString();
        }
        return new StringBuilder().append(tokenChar()).append(this.df.toPattern()).append(tokenChar()).toString();
    }
}
