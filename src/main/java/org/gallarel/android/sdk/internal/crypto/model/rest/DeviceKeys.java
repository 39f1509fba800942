/*
 * Holds one device's end-to-end keys: the user and device ids, which are required, and an optional
 * algorithm list, key map and nested signature map. Moshi names come from the constructor
 * annotations. Equality, hashing and toString cover all five fields, and the three optional ones
 * may be null.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormat;
import unnamed.StringBuildUtils;
import com.squareup.moshi.Json;

/**
 * Class representing E2E device informations.
 */
@JsonClass(generateAdapter = true)
public final class DeviceKeys {
    // The id of the user the device belongs to.
    public final String userId;

    // The id of the device these keys belong to.
    public final String deviceId;

    // The encryption algorithms the device supports.
    public final List<String> algorithms;

    // Map from <algorithm:device_id> to the device key.
    public final Map<String, String> keys;

    // Map of map <userId: signKey>
    public final Map<String, Map<String, String>> signatures;

    /**
     * Only userId and deviceId are checked for null. The collections are stored as given, without
     * copying, so later changes made by the caller show through.
     */
    public DeviceKeys(@Json(name = "user_id") String userId, @Json(name = "device_id") String deviceId,
            @Json(name = "algorithms") List<String> algorithms, @Json(name = "keys") Map<String, String> keys,
            @Json(name = "signatures") Map<String, ? extends Map<String, String>> signatures) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.userId = userId;
        this.deviceId = deviceId;
        this.algorithms = algorithms;
        this.keys = keys;
        // The double cast through a raw Map only changes the static type away from the wildcard
        // form; the same map object is kept.
        this.signatures = (Map<String, Map<String, String>>) (Map) signatures;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial over the five fields in declaration order. A null
        // collection contributes 0, which agrees with equals treating two nulls as equal.
        int userIdHash = this.userId.hashCode() * 31;
        int deviceIdHash = StringBuildUtils.hashStep(deviceId, userIdHash, 31);
        int algorithmsHash = (deviceIdHash + (algorithms == null ? 0 : algorithms.hashCode())) * 31;
        int keysHash = (algorithmsHash + (keys == null ? 0 : keys.hashCode())) * 31;
        return keysHash + (signatures != null ? signatures.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFormat.appendObjectAndClose(StringBuilderFactory.create("DeviceKeys(userId=").append(userId).append(", deviceId=").append(deviceId).append(", algorithms=")
                .append(algorithms).append(", keys=").append(keys).append(", signatures="), signatures, ')');
    }

    /**
     * Returns a new object built only from the arguments, with the same null rules as the
     * constructor.
     */
    public final DeviceKeys copy(@Json(name = "user_id") String userId, @Json(name = "device_id") String deviceId,
            @Json(name = "algorithms") List<String> algorithms, @Json(name = "keys") Map<String, String> keys,
            @Json(name = "signatures") Map<String, ? extends Map<String, String>> signatures) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return new DeviceKeys(userId, deviceId, algorithms, keys, signatures);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all five fields with null-safe equality, so two null lists or maps count as
        // equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceKeys)) {
            return false;
        }
        DeviceKeys other = (DeviceKeys) o;
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(algorithms, other.algorithms)) {
            return false;
        }
        if (!Intrinsics.areEqual(keys, other.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(signatures, other.signatures)) {
            return false;
        }
        return true;
    }
}
