package unnamed;

import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;
import org.gallarel.android.sdk.internal.task.Task;

// Extends 'Task' interface with 'DeviceInfoParams' as the input type and 'DeviceInfo' as the output type
public interface DeviceInfoTask extends Task<DeviceInfoTask.DeviceInfoParams, DeviceInfo> {

    // Parameters of the task; its deviceId is always null
    final class DeviceInfoParams {

        // Override equals() method for the Params class
        @Override
        public final boolean equals(Object other) {
            // Check for the same reference
            if (this == other) {
                return true;
            }
            // Check for correct instance type
            if (other instanceof DeviceInfoParams == false) {
                // Also rejects null, since instanceof is false for null.
                return false;
            }
            // Compare the deviceId properties, which are both null
            if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            // Any two DeviceInfoParams compare equal, as the class holds no state.
            return true;
        }

        // Override toString() method for the Params class
        public final String toString() {
            // Fixed text, because the class carries no fields.
            return "Params(deviceId=null)";
        }

        // Returns a constant, since the only property (deviceId) is always null
        public final int hashCode() {
            return 0;
        }
    }
}
