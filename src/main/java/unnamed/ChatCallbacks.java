package unnamed;
import io.realm.RealmList;

/**
 * Holds an id, a token, an observer and a pending request.
 */
public interface ChatCallbacks {
    void setPendingRequest(RealmList<ww0> pendingRequest);
    String getId();
    void setToken(String token);
    RealmList<ww0> getObserver();
}
