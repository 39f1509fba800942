/*
 * Getter and setter for a Realm list of events named listener.
 */
package unnamed;
import io.realm.RealmList;

public interface ListenerHolder {
    void setListener(RealmList<Event2> events);

    RealmList<Event2> getListener();
}
