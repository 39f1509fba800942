/*
 * Stores values in two levels, keyed first by user id and then by device id, over nested hash
 * maps. Lookups with a null or blank id return null. setDevice ignores null or blank ids and null
 * values, while setDevices replaces a user's whole inner map with a copy of the given map.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UsersDevicesMap<E>
{


    public final HashMap<String, HashMap<String, E>> map = new HashMap<>();

    public final E getDevice(String userId, String deviceId) {
        // Both ids must be non-blank; for example, a blank device id returns null even when the
        // user has devices.
        boolean userIdBlank = userId == null || kotlin.text.StringsKt.isBlank(userId);
        E device = null;
        if (!userIdBlank && !(deviceId == null || kotlin.text.StringsKt.isBlank(deviceId))) {
            HashMap<String, E> devices = this.map.get(userId);
            if (devices != null) {
                device = devices.get(deviceId);
            }
        }
        return device;
    }

    public final List<String> getDeviceIds(String userId) {
        List<String> list;
        // An unknown or blank user gives null, while a user stored with an empty map gives an
        // empty list.
        if (!(userId == null || kotlin.text.StringsKt.isBlank(userId)) && this.map.containsKey(userId)) {
            HashMap<String, E> devices = this.map.get(userId);
            Intrinsics.checkNotNull(devices);
            Set<String> keys = devices.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "map[userId]!!.keys");
            list = CollectionOutlines.toList(keys);
        } else {
            list = null;
        }
        return list;
    }

    public final List<String> getUserIds() {
        Set<String> keys = map.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "map.keys");
        return CollectionOutlines.toList(keys);
    }


    public final void setDevice(String userId, String deviceId, E device) {
        if (device != null && !(userId == null || kotlin.text.StringsKt.isBlank(userId)) && !(deviceId == null || kotlin.text.StringsKt.isBlank(deviceId))) {
            HashMap<String, E> devices = this.map.get(userId);
            // The inner map is created when the first device is added for a user.
            if (devices == null) {
                devices = new HashMap<>();
                this.map.put(userId, devices);
            }
            devices.put(deviceId, device);
        }
    }

    public final void setDevices(String userId, Map<String, ? extends E> devices) {
        if (!(userId == null || kotlin.text.StringsKt.isBlank(userId))) {
            // Replaces, rather than merges, any devices already stored for the user; a null map
            // makes the HashMap constructor throw.
            this.map.put(userId, new HashMap<>(devices));
        }
    }

    @Override
    public String toString() {
        // Prints the nested maps after a fixed label.
        return StringBuilderFactory.create("MXUsersDevicesMap ").append(this.map).toString();
    }
}
