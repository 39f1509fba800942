/*
 * ATN transition to dst that carries an action's rule and action indices, rendered as "action_2:5"
 * for rule 2 and action 5. a() always returns 6, and d() returns false for every symbol and limit.
 */
package unnamed;

import org.antlr.v4.runtime.atn.Transition;

public final class RuleActionTransition extends Transition {
    public final int ruleIndex;
    public final int actionIndex;

    public RuleActionTransition(StateNode dst, int ruleIndex, int actionIndex) {
        super(dst);
        this.ruleIndex = ruleIndex;
        this.actionIndex = actionIndex;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.newBuilder("action_").append(this.ruleIndex).append(":").append(this.actionIndex).toString();
    }

    @Override
    public final int a() {
        return 6;
    }

    @Override
    public final boolean d(int symbol, int limit) {
        return false;
    }
}
