/*
 * Builds the device description attached to a sign-in request. It adds manufacturer, model,
 * Bluetooth and Wi-Fi hardware addresses and the default time zone ID to what DeviceInfo already
 * carries. The constructor gathers every value once, and the getters and setters expose them.
 * toMap merges them into the parent's map under the same keys the Gson annotations use, so the map
 * form and the serialised form share field names.
 */
package com.aldatia.base_app.features.user.domain.models;

import android.os.Build;
import android.provider.Settings;

import com.aldatia.audit.Audit;

import im.vector.app.VectorApplication;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.DeviceInfo;
import com.google.gson.annotations.SerializedName;

public class SignInRequestBody extends DeviceInfo {

    @SerializedName("wifi_mac")
    private String wifiMacAddress;

    @SerializedName("bt_mac")
    private String bluetoothMacAddress;

    @SerializedName("olson_tz_id")
    private String olsonTzId;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("model")
    private String model;

    public SignInRequestBody() {
        super();
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;

        String macAddress = null;

        try {
            // Reads the address through the app-wide context's content resolver. Any exception is
            // caught and logged as a warning, which leaves macAddress null.
            macAddress = Settings.Secure.getString(VectorApplication.Companion.getAppContext().getContentResolver(), "bluetooth_address");
        } catch (Exception ignore) {
            Audit.aldatiaLog.warning("Failed to read BT MAC using CR");
        }

        // A null or empty reading falls back to the fixed string "02:00:00:00:00:00", so this
        // field is never null after construction.
        bluetoothMacAddress = macAddress == null || macAddress.isEmpty()
                ? "02:00:00:00:00:00"
                : macAddress;

        // default when no wlan0 interface is found or reading fails; empty when it has no hardware address
        macAddress = "02:00:00:00:00:00";
        try {
            // Only the first interface named wlan0 (case-insensitive) is used, and the loop stops
            // there. An exception while listing or reading interfaces is swallowed, keeping the
            // default set just above.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] hardwareAddress = nif.getHardwareAddress();
                    if (hardwareAddress == null) {
                        macAddress = "";
                        break;
                    }

                    StringBuilder mac = new StringBuilder();
                    for (byte addressByte : hardwareAddress) {
                        // Masking with 0xFF turns the signed byte into 0–255 before hex
                        // conversion. For example, byte -85 becomes 171 and prints "ab"; unmasked
                        // it would print "ffffffab".
                        mac.append(Integer.toHexString(0xFF & addressByte));
                        mac.append(":");
                    }

                    // Removes the colon appended after the last byte, e.g. "ab:cd:" becomes
                    // "ab:cd"; an empty address array leaves an empty string.
                    if (mac.length() > 0) {
                        mac.deleteCharAt(mac.length() - 1);
                    }
                    macAddress = mac.toString();
                    break;
                }
            }
        } catch (Exception ignored) { }

        wifiMacAddress = macAddress;

        // fill OLSON tz ID
        olsonTzId = TimeZone.getDefault().getID();
    }

    @Override
    public Map<String, String> toMap() {
        // Starts from the parent's map and adds the five fields, sending nulls as empty strings.
        // putAll replaces any same-named key the parent already put, and the parent's map must
        // accept writes because it is modified directly.
        Map<String, String> basicInfo = super.toMap();

        final Map<String, String> extraInfo = MapsKt.mapOf(
                new Pair<>("wifi_mac", wifiMacAddress == null ? "" : wifiMacAddress),
                new Pair<>("bt_mac", bluetoothMacAddress == null ? "" : bluetoothMacAddress),
                new Pair<>("olson_tz_id", olsonTzId == null ? "" : olsonTzId),
                new Pair<>("manufacturer", manufacturer == null ? "" : manufacturer),
                new Pair<>("model", model == null ? "" : model)
        );

        basicInfo.putAll(extraInfo);
        return basicInfo;
    }

    public final String getBluetoothMacAddress() {
        return bluetoothMacAddress;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getModel() {
        return model;
    }

    public final String getOlsonTzId() {
        return olsonTzId;
    }

    public final String getWifiMacAddress() {
        return wifiMacAddress;
    }

    public final void setBluetoothMacAddress(String bluetoothMacAddress) {
        this.bluetoothMacAddress = bluetoothMacAddress;
    }

    public final void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setOlsonTzId(String olsonTzId) {
        this.olsonTzId = olsonTzId;
    }

    public final void setWifiMacAddress(String wifiMacAddress) {
        this.wifiMacAddress = wifiMacAddress;
    }
}
