/*
 * Turns a lint rule into a rule-set entry: reads the kind of its first rule set, then maps the
 * rule to an override or a room push rule.
 */
package unnamed;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.pushrules.RuleSetKey;
import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

public final class PushRuleResolver {
    public static final RuleSetEntry findRuleSetEntry(LintRule lintRule) {
        PushRule pushRule;
        Intrinsics.checkNotNullParameter((Object)lintRule, (String)"<this>");
        RealmResults ruleSets = lintRule.createFix();
        PushRuleSetState pushRuleSetState = ruleSets != null ? (PushRuleSetState)ListUtils.firstOrNull(ruleSets) : null;
        RuleSetEntry ruleSetEntry = null;
        // Enum valueOf throws IllegalArgumentException when the kind name matches no RuleSetKey
        // constant.
        RuleSetKey ruleSetKey = pushRuleSetState != null ? RuleSetKey.valueOf(pushRuleSetState.getKindName()) : null;
        if (ruleSetKey == RuleSetKey.OVERRIDE) {
            pushRule = PushRuleMapper.toOverrideRule(lintRule);
        } else if (ruleSetKey == RuleSetKey.ROOM) {
            pushRule = PushRuleMapper.toRoomRule(lintRule);
        } else {
            pushRule = null;
        }
        // An entry is built only when the kind is OVERRIDE or ROOM and mapping gave a rule. An
        // empty result, a null result or any other kind yields null.
        if (pushRule != null) {
            if (ruleSetKey != null) {
                ruleSetEntry = new RuleSetEntry(ruleSetKey, pushRule);
            }
        }
        return ruleSetEntry;
    }
}
