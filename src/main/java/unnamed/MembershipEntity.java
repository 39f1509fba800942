/*
 * Realm-stored record of a user's membership in a room: a primary key, user and room ids, display
 * name, avatar, a sync flag, a membership state name, a reason and a linked presence entity. It
 * implements AccountSettings by mapping that interface's accessors onto these fields, so accessor
 * names differ from the fields they touch: setAvatarUrl stores roomId, setHomeserverUrl stores
 * displayName and getAccessToken returns primaryKey. Every constructor ends with membership set to
 * Membership.NONE's name, reason null and isSynced false.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.text.StringsKt;

import org.gallarel.android.sdk.api.session.room.model.Membership;

public class MembershipEntity extends RealmObject implements AccountSettings {

    public String primaryKey;
    public String userId;
    public String roomId;
    public String displayName;
    public String avatarUrl;
    public boolean isSynced;
    public String membership;
    public String reason;
    public UserPresenceEntity ownerSummary;

    static {
        new Companion();
    }

    /**
     * Each set bit of {@code defaults} replaces the matching argument with its default value.
     */
    public MembershipEntity(String primaryKey, String userId, String roomId, String displayName, String avatarUrl, int defaults) {
        // Bits 1, 2 and 4 turn the three ids into empty strings, and bits 8 and 0x10 turn display
        // name and avatar into null; for example, defaults 6 keeps primaryKey but empties userId
        // and roomId.
        String keyValue = (defaults & 1) != 0 ? "" : primaryKey;
        String userIdValue = (defaults & 2) != 0 ? "" : userId;
        String roomIdValue = (defaults & 4) != 0 ? "" : roomId;
        FcmTokenDeleteFailureListener.checkNotNullPairs(keyValue, "primaryKey", userIdValue, "userId", roomIdValue, "roomId");
        String displayNameValue = (defaults & 8) != 0 ? null : displayName;
        String avatarUrlValue = (defaults & 0x10) != 0 ? null : avatarUrl;
        // For a Realm-generated proxy subclass the object context is injected both before the
        // setters run and after them; a plain instance skips both calls.
        boolean referenceable = this instanceof RealmObjectProxy;
        if (referenceable) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setPasswordHash(keyValue);
        setUserIdValue(userIdValue);
        setAvatarUrl(roomIdValue);
        setHomeserverUrl(displayNameValue);
        setDeviceIdValue(avatarUrlValue);
        // Fields not taken from the arguments start fixed: reason null, isSynced false and
        // membership "NONE", the enum constant's name.
        setDisplayNameValue(null);
        setSyncEnabled(false);
        setAccessToken(Membership.NONE.name());
        if (referenceable) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public MembershipEntity() {
        // 127 sets every bit the other constructor reads (1+2+4+8+16 = 31) plus two it ignores, so
        // primaryKey, userId and roomId become empty and displayName and avatarUrl null.
        this(null, null, null, null, null, 127);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the display name if it is set and not blank, otherwise the user id.
     */
    public final String getEffectiveName() {
        // Reads the displayName field through getHomeserverUrl.
        String displayName = getHomeserverUrl();
        if (displayName != null) {
            if (!(!StringsKt.isBlank(displayName))) {
                displayName = null;
            }
            if (displayName != null) {
                return displayName;
            }
        }
        return getUserIdValue();
    }

    @Override
    public String getDisplayName() {
        return this.reason;
    }

    @Override
    public void setPresence(UserPresenceEntity presence) {
        this.ownerSummary = presence;
    }

    @Override
    public void setAvatarUrl(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String getAvatarUrl() {
        return this.roomId;
    }

    @Override
    public String getUserIdValue() {
        return this.userId;
    }

    @Override
    public void setUserIdValue(String userId) {
        this.userId = userId;
    }

    @Override
    public String getHomeserverUrl() {
        return this.displayName;
    }

    @Override
    public void setHomeserverUrl(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String getAccessToken() {
        return this.primaryKey;
    }

    @Override
    public void setAccessToken(String membership) {
        this.membership = membership;
    }

    @Override
    public String getDeviceIdValue() {
        return this.avatarUrl;
    }

    @Override
    public boolean isSyncEnabled() {
        return this.isSynced;
    }

    @Override
    public void setDeviceIdValue(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String getPasswordHash() {
        return this.membership;
    }

    @Override
    public void setPasswordHash(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public UserPresenceEntity getPresence() {
        return this.ownerSummary;
    }

    @Override
    public void setSyncEnabled(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void setDisplayNameValue(String reason) {
        this.reason = reason;
    }

    public static final class Companion {
    }
}
