/*
 * Mutable session store with a getter and setter pair for the home server, access token, user id,
 * device id and sync state.
 */
package unnamed;

public interface SessionStore2 {
    String getHomeServer();

    String getAccessToken();

    String getUserId();

    String getDeviceId();

    SyncEntity getSyncState();

    void setAccessToken(String accessToken);

    void setUserId(String userId);

    void setDeviceId(String deviceId);

    void setSyncState(SyncEntity syncState);

    void setHomeServer(String homeServer);
}
