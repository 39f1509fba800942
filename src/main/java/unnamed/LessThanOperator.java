/*
 * A number substitution marked by '<' that floors its input, leaves long values unchanged, turns
 * any double into Double.MAX_VALUE and adds the original number back when unadjusting.
 */
package unnamed;

/**
 * Substitution written as '&lt;' in a rule's text.
 */
public final class LessThanOperator extends NumberSubstitution {

    public LessThanOperator(int pos,
                            RuleSet formatter,
                            String ruleToUse)
    {
        super(pos, formatter, ruleToUse);
    }

    @Override
    public final long adjustLongValue(long number) {
        return number;
    }

    @Override
    public final double adjustValue(double number) {
        return Double.MAX_VALUE;
    }

    @Override
    public final double unadjustValue(double number, double origNumber) {
        // Example: unadjustValue(3.0, 10.0) returns 13.0.
        number += origNumber;
        return number;
    }

    @Override
    public final double preprocess(double in) {
        // Floors toward negative infinity, so 2.7 gives 2.0 and -2.3 gives -3.0.
        return Math.floor(in);
    }

    /**
     * Returns a '&lt;'.
     * @return '&lt;'
     */
    @Override
    public final char delimiter() {
        return '<';
    }
}
