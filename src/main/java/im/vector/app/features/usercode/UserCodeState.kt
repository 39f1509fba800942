package im.vector.app.features.usercode

import com.airbnb.mvrx.MavericksState
import unnamed.PickerItem

/**
 * The user's code screen: the user's own code ([Mode.SHOW]), the camera reading someone else's
 * ([Mode.SCAN]), or the user a read code names ([Mode.RESULT]).
 */
data class UserCodeState(
        val userId: String,
        val matrixItem: PickerItem? = null,
        val mode: Mode = Mode.SHOW
) : MavericksState {

    sealed class Mode {
        object SHOW : Mode()
        object SCAN : Mode()
        data class RESULT(val matrixItem: PickerItem) : Mode()
    }

    /** What the user's QR code holds: their user id, which the scan screens read back. */
    val codeContent: String
        get() = userId
}
