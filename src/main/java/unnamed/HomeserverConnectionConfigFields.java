package unnamed;

/**
 * Field accessors of HomeserverConfig, the interface Realm generates for each model class.
 */
public interface HomeserverConnectionConfigFields {
    void setClientSecret(String clientSecret);

    int getSessionTimeout();

    String getClientSecret();

    String getHomeServerConnectionConfigJson();

    void setSessionTimeout(int sessionTimeout);

    String getDeviceId();

    void setEncrypted(boolean encrypted);

    void setHomeServerConnectionConfigJson(String homeServerConnectionConfigJson);

    String getUserId();

    void setUserId(String userId);

    String getPushKey();

    void setPushKey(String pushKey);

    boolean isEncrypted();

    void setDeviceId(String deviceId);
}
