/*
 * Realm-persisted record that holds a group id and a membership string. It exposes them through
 * the DeviceInfo3 getters and setters, which map device id to groupId and device name to
 * membership.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.room.model.Membership;

public class GroupSummaryBase extends RealmObject implements DeviceInfo3 {
    public String groupId;
    public String membership;

    public static final class Companion {
    }

    static {
        new Companion();
    }

    /**
     * No-argument constructor for Realm, which starts the record with an empty group id.
     */
    public GroupSummaryBase() {
        this("");
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * groupId must be non-null, and membership starts as the name of Membership.NONE. Both values
     * are set through the setters rather than directly on the fields.
     */
    public GroupSummaryBase(String str) {
        Intrinsics.checkNotNullParameter(str, "groupId");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDeviceId(str);
        setDeviceName(Membership.NONE.name());
    }

    @Override // unnamed.DeviceInfo3
    public String getDeviceId() {
        return this.groupId;
    }

    @Override // unnamed.DeviceInfo3
    public String getDeviceName() {
        return this.membership;
    }

    @Override // unnamed.DeviceInfo3
    public void setDeviceId(String str) {
        this.groupId = str;
    }

    @Override // unnamed.DeviceInfo3
    public void setDeviceName(String str) {
        this.membership = str;
    }
}
