package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-level map from user id to device id to value.
 */
public final class UsersDevicesMap<E>
{


    public final HashMap<String, HashMap<String, E>> map = new HashMap<>();

    /**
     * Null or blank ids, or an unknown user or device, give null.
     */
    public final E getDevice(String str, String str2) {
        boolean userIdBlank = str == null || kotlin.text.StringsKt.isBlank(str);
        Object obj = null;
        if (!userIdBlank && !(str2 == null || kotlin.text.StringsKt.isBlank(str2))) {
            HashMap<String, E> devices = this.map.get(str);
            if (devices != null) {
                obj = devices.get(str2);
            }
        }
        return (E) obj;
    }

    /**
     * Gives null, not an empty list, for a blank or unknown user.
     */
    public final List<String> getDeviceIds(String str) {
        List<String> list;
        if (!(str == null || kotlin.text.StringsKt.isBlank(str)) && this.map.containsKey(str)) {
            HashMap<String, E> devices = this.map.get(str);
            Intrinsics.checkNotNull(devices);
            Set<String> keys = devices.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "map[userId]!!.keys");
            list = CollectionUtils2.toList(keys);
        } else {
            list = null;
        }
        return list;
    }

    public final List<String> getUserIds() {
        Set<String> keys = map.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "map.keys");
        return CollectionUtils2.toList(keys);
    }


    public final void setDevice(String str, String str2, E e) {
        // A null value or blank id is ignored; a user's inner map is created on first use.
        if (e != null && !(str == null || kotlin.text.StringsKt.isBlank(str)) && !(str2 == null || kotlin.text.StringsKt.isBlank(str2))) {
            HashMap<String, E> devices = this.map.get(str);
            if (devices == null) {
                devices = new HashMap<>();
                this.map.put(str, devices);
            }
            devices.put(str2, e);
        }
    }

    public final void setDevices(String str, Map<String, ? extends E> map) {
        if (!(str == null || kotlin.text.StringsKt.isBlank(str))) {
            // Replaces all of the user's devices with a copy of the map; a blank user is ignored.
            this.map.put(str, new HashMap<>(map));
        }
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("MXUsersDevicesMap ").append(this.map).toString();
    }
}
