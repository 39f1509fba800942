/*
 * Pairs a push rule with the rule-set kind it belongs to, as a value type whose equality and hash
 * use both fields.
 */
package unnamed;

import java.util.Objects;

import org.gallarel.android.sdk.api.pushrules.RuleSetKey;
import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

public final class PushRuleAndKind {
    public final PushRule pushRule;
    public final RuleSetKey kind;

    public PushRuleAndKind(RuleSetKey kind, PushRule pushRule) {
        this.pushRule = pushRule;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "PushRuleAndKind(pushRule=" + pushRule + ", kind=" + kind + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushRuleAndKind)) {
            return false;
        }
        PushRuleAndKind other = (PushRuleAndKind) o;
        if (!Objects.equals(pushRule, other.pushRule)) {
            return false;
        }
        // kind is compared with ==, so equal pairs need the identical kind instance.
        return kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, or this throws NullPointerException. The hash is 31 *
        // pushRule.hashCode() + kind.hashCode().
        int result = pushRule.hashCode() * 31;
        return kind.hashCode() + result;
    }
}
