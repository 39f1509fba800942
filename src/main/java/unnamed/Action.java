/*
 * Declares a command run by execute(), typed by a Realm model class.
 */
package unnamed;
import io.realm.RealmModel;

public interface Action<T extends RealmModel> {
    void execute();
}
