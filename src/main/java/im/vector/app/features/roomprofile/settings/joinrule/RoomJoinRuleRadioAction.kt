package im.vector.app.features.roomprofile.settings.joinrule

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.ui.bottomsheet.BottomSheetGenericRadioAction
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * One join rule the sheet offers; also what it posts when the user picks it.
 */
class RoomJoinRuleRadioAction(
        val roomJoinRule: RoomJoinRules,
        title: String,
        isSelected: Boolean
) : BottomSheetGenericRadioAction(title, null, isSelected), VectorSharedAction
