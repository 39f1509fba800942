/*
 * Accessor contract for a device's identifier and display name.
 */
package unnamed;

public interface DeviceInfo3 {
    String getDeviceId();

    String getDeviceName();

    void setDeviceId(String str);

    void setDeviceName(String str);
}
