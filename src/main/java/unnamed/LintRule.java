/*
 * A Realm-persisted rule record holding a rule id, a message, a documentation link, enabled and
 * auto-fix flags, and a list of options, all read and written through getter and setter overrides.
 * The no-argument constructor fills in defaults through the full constructor. Both constructors
 * inject the Realm object context when the instance is a RealmObjectProxy.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

public class LintRule extends RealmObject implements LintRuleFields {

    public boolean enabled;
    public String message;
    public RealmList<RuleOption> options;
    public String ruleId;
    public String docUrl;
    public boolean autoFix;

    public static final class Companion {
    }

    static {
        new Companion();
    }

    /**
     * Defaults: null message and link, auto-fix off, enabled on, and an empty rule id, which
     * passes the null check. Each instance gets a new empty options list, so rules never share one
     * list.
     */
    public LintRule() {
        this( /*message*/ null, /*autoFix*/ false, /*enabled*/ true, /*ruleId*/ "", /*options*/ new RealmList<RuleOption>(), /*docUrl*/ null);
        boolean managed = this instanceof RealmObjectProxy;
        if (managed) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (managed) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public LintRule(String message, boolean autoFix, boolean enabled, String ruleId, RealmList<RuleOption> options, String docUrl) {
        // Only ruleId is checked; message, options and docUrl may be null.
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setMessage(message);
        // autoFix is assigned directly because no setter for it is declared here. The other fields
        // go through their setters, so a subclass that overrides them receives these values.
        this.autoFix = autoFix;
        setEnabled(enabled);
        setRuleId(ruleId);
        setOptions(options);
        setDocUrl(docUrl);
    }

    public RealmResults<PushRuleSetState> createFix() {
        return null;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setOptions(RealmList options) {
        this.options = options;
    }

    @Override
    public String getRuleId() {
        return this.ruleId;
    }

    @Override
    public String getDocUrl() {
        return this.docUrl;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public RealmList getOptions() {
        return this.options;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    @Override
    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }
}
