package unnamed;

import io.realm.RealmList;

/**
 * Field accessors of LintRule, the interface Realm generates for each model class.
 */
public interface LintRuleFields {
    void setMessage(String message);

    void setOptions(RealmList options);

    String getRuleId();

    String getDocUrl();

    boolean getEnabled();

    String getMessage();

    RealmList getOptions();

    void setEnabled(boolean enabled);

    void setRuleId(String ruleId);

    void setDocUrl(String docUrl);
}
