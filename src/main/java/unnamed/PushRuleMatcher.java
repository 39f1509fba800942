/*
 * Picks the first push rule in a list that applies to an event. Rules are tried in list order. A
 * rule is chosen only if its a_6 flag is set and every one of its conditions matches the event,
 * with the stored resolver passed to each condition's matcher.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.gallarel.android.sdk.api.pushrules.rest.PushCondition;
import org.gallarel.android.sdk.api.pushrules.rest.PushRule;
import org.gallarel.android.sdk.api.session.events.model.Event;

public final class PushRuleMatcher {
    public final EventFilter conditionResolver;

    public PushRuleMatcher(EventFilter conditionResolver) {
        Intrinsics.checkNotNullParameter(conditionResolver, "conditionResolver");
        this.conditionResolver = conditionResolver;
    }

    public final PushRule findMatchingRule(Event event, List<PushRule> rules) {
        Object obj;
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Iterator<PushRule> it = rules.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            PushRule pushRule = (PushRule) obj;
            if (pushRule.a_6) {
                boolean matched = false;
                List<PushCondition> conditions = pushRule.b;
                // A rule without a condition list never matches; an empty list always does.
                if (conditions != null) {
                    matched = true;
                    for (PushCondition pushCondition : conditions) {
                        // A condition that yields no matcher counts as failed, so one such
                        // condition rules out the whole rule. The first failing condition ends the
                        // check for that rule.
                        ConditionMatcher matcher = pushCondition.a(pushRule);
                        if (!(matcher != null ? matcher.matches(event, this.conditionResolver) : false)) {
                            matched = false;
                            break;
                        }
                    }
                }
                if (matched) {
                    break;
                }
            }
        }
        // obj is reset to null when the iterator runs out, so a list with no matching rule,
        // including an empty list, returns null.
        return (PushRule) obj;
    }
}
