package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One stored chat session: the login credentials and the homeserver configuration as JSON, keyed by
 * "userId|deviceId". isTokenValid turns false when the homeserver refuses the access token.
 */
public class SessionParamsEntity extends RealmObject {
    @PrimaryKey
    public String sessionId;
    public String userId;
    public String credentialsJson;
    public String homeServerConnectionConfigJson;
    public boolean isTokenValid = true;
    /** When the session was stored, in milliseconds since the epoch; the latest one is restored first. */
    public long date;

    public SessionParamsEntity() {
    }
}
