/*
 * Declares a task whose input is a Params wrapping a users-to-devices map of key type strings and
 * whose output is a users-to-devices map of ClaimedKey. Params is a value type whose equality,
 * hash and text form depend only on that map.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface ClaimKeysTask extends Task<ClaimKeysTask.Params, UsersDevicesMap<ClaimedKey>> {

    public static final class Params {
        public final UsersDevicesMap<String> usersDevicesKeyTypesMap;

        public Params(UsersDevicesMap<String> usersDevicesKeyTypesMap) {
            this.usersDevicesKeyTypesMap = usersDevicesKeyTypesMap;
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder builder = StringBuilderFactory.create("Params(usersDevicesKeyTypesMap=");
            builder.append(this.usersDevicesKeyTypesMap);
            builder.append(')');
            return builder.toString();
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            // The null-tolerant comparison delegates to the map's own equals, so two Params with
            // equal maps are equal even when the maps are distinct objects.
            if (!Intrinsics.areEqual(this.usersDevicesKeyTypesMap, ((Params) obj).usersDevicesKeyTypesMap)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Calls the map's hashCode directly, so a null map throws NullPointerException here,
            // although equals accepts it.
            return this.usersDevicesKeyTypesMap.hashCode();
        }
    }
}
