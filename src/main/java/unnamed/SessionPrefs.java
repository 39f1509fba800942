/*
 * Defines getter and setter pairs for the stored parts of a signed-in session: user, device,
 * homeserver URL, access and refresh tokens, expiry time and the remember-me choice, each boxed so
 * it can be absent.
 */
package unnamed;

public interface SessionPrefs {
    String getUserId();

    void setRememberMe(Boolean value);

    void setAccessToken(String value);

    String getRefreshToken();

    void setRefreshToken(String value);

    String getDeviceId();

    void setDeviceId(String value);

    void setExpiresAt(Long value);

    void setHomeserverUrl(String value);

    String getHomeserverUrl();

    void setUserId(String value);

    Long getExpiresAt();

    String getAccessToken();

    Boolean getRememberMe();
}
