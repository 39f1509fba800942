/*
 * Holds one device entry as Gson reads it from or writes it to JSON, with a plain getter and
 * setter per field and no logic or checks of its own.
 */
package com.aldatia.base_app.features.study.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Device record nested in Registration. Each field's wire key is the snake_case name in its
 * SerializedName, so keep that value when renaming the field. All fields are boxed types or String,
 * so any field never set stays null.
 */
public final class Device {
    /**
     * Timestamp fields such as this one are Long, so unboxing a missing value into a primitive
     * long throws NullPointerException; check for null first.
     */
    @SerializedName(value = "app_updated_at")
    private Long appUpdatedAt;
    @SerializedName(value = "bt_mac")
    private String btMac;
    /**
     * App versions are Integer while the OS versions below are String, so the two kinds of version
     * cannot be compared the same way.
     */
    @SerializedName(value = "cur_app_version")
    private Integer curAppVersion;
    @SerializedName(value = "cur_os_version")
    private String curOsVersion;
    @SerializedName(value = "date_created")
    private Long dateCreated;
    /**
     * Nothing here requires deviceId to be set or unique; Gson fills it only when the JSON carries
     * device_id.
     */
    @SerializedName(value = "device_id")
    private String deviceId;
    @SerializedName(value = "gcm_reg_id")
    private String gcmRegId;
    /**
     * The cur_ and last_ fields are stored side by side with no link between them, so setting one
     * never updates the other.
     */
    @SerializedName(value = "last_app_version")
    private Integer lastAppVersion;
    @SerializedName(value = "last_os_version")
    private String lastOsVersion;
    @SerializedName(value = "last_used")
    private Long lastUsed;
    @SerializedName(value = "manufacturer")
    private String manufacturer;
    @SerializedName(value = "model")
    private String model;
    @SerializedName(value = "os_updated_at")
    private Long osUpdatedAt;
    /**
     * owner holds a plain Integer from the JSON, not a nested record.
     */
    @SerializedName(value = "owner")
    private Integer owner;
    @SerializedName(value = "wifi_mac")
    private String wifiMac;

    /**
     * Getters return the stored field as is, so a null means the key was absent or null in the
     * JSON, or a setter stored null.
     */
    public final Long getAppUpdatedAt() {
        return appUpdatedAt;
    }

    public final String getBtMac() {
        return btMac;
    }

    public final Integer getCurAppVersion() {
        return curAppVersion;
    }

    public final String getCurOsVersion() {
        return curOsVersion;
    }

    public final Long getDateCreated() {
        return dateCreated;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getGcmRegId() {
        return gcmRegId;
    }

    public final Integer getLastAppVersion() {
        return lastAppVersion;
    }

    public final String getLastOsVersion() {
        return lastOsVersion;
    }

    public final Long getLastUsed() {
        return lastUsed;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getModel() {
        return model;
    }

    public final Long getOsUpdatedAt() {
        return osUpdatedAt;
    }

    public final Integer getOwner() {
        return owner;
    }

    public final String getWifiMac() {
        return wifiMac;
    }

    /**
     * Setters accept null and store any value unchecked; by default Gson leaves null fields out of
     * its output unless serializeNulls is enabled.
     */
    public final void setAppUpdatedAt(Long appUpdatedAt) {
        this.appUpdatedAt = appUpdatedAt;
    }

    public final void setBtMac(String btMac) {
        this.btMac = btMac;
    }

    public final void setCurAppVersion(Integer curAppVersion) {
        this.curAppVersion = curAppVersion;
    }

    public final void setCurOsVersion(String curOsVersion) {
        this.curOsVersion = curOsVersion;
    }

    public final void setDateCreated(Long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setGcmRegId(String gcmRegId) {
        this.gcmRegId = gcmRegId;
    }

    public final void setLastAppVersion(Integer lastAppVersion) {
        this.lastAppVersion = lastAppVersion;
    }

    public final void setLastOsVersion(String lastOsVersion) {
        this.lastOsVersion = lastOsVersion;
    }

    public final void setLastUsed(Long lastUsed) {
        this.lastUsed = lastUsed;
    }

    public final void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setOsUpdatedAt(Long osUpdatedAt) {
        this.osUpdatedAt = osUpdatedAt;
    }

    public final void setOwner(Integer owner) {
        this.owner = owner;
    }

    public final void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }
}
