/*
 * Declares getters and setters for an access token, a refresh token and an expiry time.
 */
package unnamed;

public interface SessionStore3 {
    String getAccessToken();

    long getExpiryTime();

    String getRefreshToken();

    void setAccessToken(String accessToken);

    void setExpiryTime(long expiryTime);

    void setRefreshToken(String refreshToken);
}
