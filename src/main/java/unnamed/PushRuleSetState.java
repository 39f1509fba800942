/*
 * Persists a push rule set as a Realm row: a scope string, a RealmList of rules, and the kind
 * stored as a RuleSetKey name. The constructor's bit mask picks defaults, and kind always starts
 * as CONTENT. setKindFromKey later stores any enum value as its name.
 */
package unnamed;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.pushrules.RuleSetKey;

// Push rule set stored for a given scope.
public class PushRuleSetState extends RealmObject implements PushRuleSetHolder {
    public String scope;
    public RealmList<LintRule> pushRules;
    public String kind;

    static {
        new Companion();
    }

    // defaults is a bit mask of the arguments that take their default value
    public PushRuleSetState(String scope, int defaults) {
        // Bit 1 replaces scope with "" and bit 2 supplies a new empty RealmList. Without bit 2 the
        // list stays null and the check below throws, so working calls must set bit 2, as the
        // no-arg constructor's 3 does.
        if ((defaults & 1) != 0) {
            scope = "";
        }
        RealmList rules;
        if ((defaults & 2) != 0) {
            rules = new RealmList<>();
        } else {
            rules = null;
        }
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(rules, "pushRules");
        // Only Realm proxy subclasses get realm$injectObjectContext. The fields are set through
        // the overridable setters, so such a subclass sees the initial values.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setScope(scope);
        setPushRules(rules);
        setKind(RuleSetKey.CONTENT.name());
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void setKindFromKey(RuleSetKey value) {
        Intrinsics.checkNotNullParameter(value, "value");
        setKind(value.name());
    }

    public PushRuleSetState() {
        this(null, 3);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public void setPushRules(RealmList pushRules) {
        this.pushRules = pushRules;
    }

    @Override
    public String getKind() {
        return kind;
    }

    @Override
    public void setKind(String kind) {
        this.kind = kind;
    }

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public RealmList getPushRules() {
        return pushRules;
    }

    public static final class Companion {}
}
