package unnamed;
import io.realm.RealmList;

/**
 * Holds an id, a token, an observer and a pending request.
 */
public interface ChatCallbacks {
    void setPendingRequest(RealmList<KeyInfoEntity> pendingRequest);
    String getToken();
    void setToken(String token);
    RealmList<KeyInfoEntity> getObserver();
}
