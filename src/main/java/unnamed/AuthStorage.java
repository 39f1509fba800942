/*
 * Declares get and set access for an access token, a refresh token and a device id.
 */
package unnamed;

public interface AuthStorage {
    String getRefreshToken();
    void setAccessToken(String accessToken);
    String getDeviceId();
    void setRefreshToken(String refreshToken);
    String getAccessToken();
    void setDeviceId(String deviceId);
}
