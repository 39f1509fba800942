/*
 * Number substitution that uses '>' as its delimiter. It works on absolute values, so long values
 * and preprocessed doubles lose their sign.
 */
package unnamed;

public final class OperatorFunctions extends NumberSubstitution {
    public OperatorFunctions(int pos, RuleSet ruleSet, String description) {
        super(pos, ruleSet, description);
    }

    @Override
    public final char delimiter() {
        return '>';
    }

    @Override
    public final long adjustLongValue(long number) {
        return Math.abs(number);
    }

    @Override
    public final double adjustValue(double number) {
        // Ignores its argument and returns Double.MAX_VALUE.
        return Double.MAX_VALUE;
    }

    @Override
    public final double unadjustValue(double number, double lastValue) {
        // Negates the number, for example 2.5 becomes -2.5, and does not use lastValue.
        return -number;
    }

    @Override
    public final double preprocess(double number) {
        return Math.abs(number);
    }
}
