package im.vector.app.features.roommemberprofile.devices

import im.vector.app.core.platform.VectorViewEvents

sealed class DeviceListBottomSheetViewEvents : VectorViewEvents {
    /** Open the verification sheet with [userId]. */
    data class Verify(val userId: String) : DeviceListBottomSheetViewEvents()
}
