package unnamed;

/**
 * Declares get and set pairs for a session's access token, user id and login callback list.
 */
public interface SessionStore {
    String getAccessToken();

    EntityList<LoginCallback> getLoginCallbacks();

    String getUserId();

    void setAccessToken(String token);

    void setLoginCallbacks(EntityList<LoginCallback> callbacks);

    void setUserId(String userId);
}
