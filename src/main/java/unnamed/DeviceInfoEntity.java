package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One device of a user as its published keys describe it (keys and algorithms as JSON), with the
 * trust this account gave it.
 */
public class DeviceInfoEntity extends RealmObject {
    @PrimaryKey
    public String primaryKey;
    public String userId;
    public String deviceId;
    public String displayName;
    public String keysJson;
    public String algorithmsJson;
    public boolean isLocallyVerified;
    public boolean isBlocked;

    public DeviceInfoEntity() {
    }

    public static String createPrimaryKey(String userId, String deviceId) {
        return userId + '|' + deviceId;
    }
}
