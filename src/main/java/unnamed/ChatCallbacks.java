package unnamed;

/**
 * Holds an id, a token, an observer and a pending request.
 */
public interface ChatCallbacks {
    void setPendingRequest(xr1<ww0> pendingRequest);
    String getId();
    void setToken(String token);
    xr1<ww0> getObserver();
}
