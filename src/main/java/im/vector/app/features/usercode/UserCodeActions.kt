package im.vector.app.features.usercode

import im.vector.app.core.platform.VectorViewModelAction
import unnamed.PickerItem

sealed class UserCodeActions : VectorViewModelAction {
    object DismissAction : UserCodeActions()
    data class SwitchMode(val mode: UserCodeState.Mode) : UserCodeActions()
    data class DecodedQRCode(val code: String) : UserCodeActions()
    data class StartChattingWithUser(val matrixItem: PickerItem) : UserCodeActions()
    object ShareByText : UserCodeActions()
}
