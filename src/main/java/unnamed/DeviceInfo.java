/*
 * Captures the device id, app version code and OS release. It can be serialized by Gson under the
 * snake_case keys on its fields, or turned into a string map that uses the same keys.
 */
package unnamed;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kotlin.Pair;

public class DeviceInfo {
    @SerializedName("device_id") private String deviceId;

    @SerializedName("app_version_code") private int appVersionCode;

    @SerializedName("os_version") private String osVersion;

    /**
     * Fields are copied from process-wide values once, at construction. Later changes to
     * DeviceUtils.deviceId are not seen.
     */
    public DeviceInfo() {
        this.deviceId = DeviceUtils.deviceId;
        this.appVersionCode = BuildInfo.versionCode;
        // Build.VERSION.RELEASE is the user-visible version string of the operating system.
        this.osVersion = Build.VERSION.RELEASE;
    }

    public Map<String, String> toMap() {
        // Reads the current field values, so changes made through the setters after construction
        // show up here. The int version code becomes its decimal string, and Kotlin's mapOf keeps
        // the pairs in this order.
        return kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("device_id", this.deviceId),
                new Pair<>("app_version_code", String.valueOf(this.appVersionCode)),
                new Pair<>("os_version", this.osVersion)});
    }

    public final int getAppVersionCode() {
        return appVersionCode;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
