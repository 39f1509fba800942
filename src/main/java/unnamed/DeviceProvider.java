/*
 * Supplies the current set of Device objects; the result is declared non-null.
 */
package unnamed;
import com.aldatia.base_app.features.study.domain.models.Device;

import androidx.annotation.NonNull;

import java.util.Set;

public interface DeviceProvider {
    @NonNull
    Set<Device> getDevices();
}
