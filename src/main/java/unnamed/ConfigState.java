/*
 * Storage contract for a configuration entry: a title, a nullable Boolean enabled flag, a
 * Realm-backed list of history strings and a status value.
 */
package unnamed;
import io.realm.RealmList;

public interface ConfigState {

    Boolean getEnabled();

    RealmList<String> getHistory();

    Router getStatus();

    String getTitle();

    void setEnabled(Boolean bool);

    void setHistory(RealmList<String> realmList);

    void setStatus(Router status);

    void setTitle(String str);
}
