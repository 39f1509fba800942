package unnamed;
import io.realm.RealmList;

/**
 * The accessors of PushRuleSetState that Realm's generated proxy overrides to read and write its row.
 */
public interface PushRuleSetHolder {
    void setScope(String scope);
    void setPushRules(RealmList pushRules);
    String getKind();
    void setKind(String kind);
    String getScope();
    RealmList getPushRules();
}
