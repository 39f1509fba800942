/*
 * Realm model for a medium and an address with start and end times, exposed through ThreePidInfo
 * accessors that Realm proxy subclasses can override. Both constructors write through those
 * setters.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import kotlin.jvm.internal.Intrinsics;

public class ThreePid extends RealmObject implements ThreePidInfo {
    public long startTime;
    public String medium;
    public long endTime;
    public String address;

    public ThreePid() {
        // Delegates with an empty medium and address and zero start and end times.
        this("", "", 0L, 0L);

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getMedium() {
        return this.medium;
    }

    @Override
    public void setMedium(String value) {
        this.medium = value;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public void setAddress(String value) {
        this.address = value;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public void setStartTime(long value) {
        this.startTime = value;
    }

    @Override
    public long getEndTime() {
        return this.endTime;
    }

    @Override
    public void setEndTime(long value) {
        this.endTime = value;
    }

    /**
     * medium and address must be non-null or checkNotNullParameter throws. The object context is
     * injected before the setters run, and values go through the setters so that a proxy subclass
     * receives them.
     */
    public ThreePid(String medium, String address, long startTime, long endTime) {
        Intrinsics.checkNotNullParameter(medium, "medium");
        Intrinsics.checkNotNullParameter(address, "address");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.setMedium(medium);
        this.setAddress(address);
        this.setStartTime(startTime);
        this.setEndTime(endTime);
    }

}
