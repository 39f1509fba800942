package im.vector.app.features.roomprofile.settings.historyvisibility

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.ui.bottomsheet.BottomSheetGenericRadioAction
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility

/**
 * One history visibility the sheet offers; also what it posts when the user picks it.
 */
class RoomHistoryVisibilityRadioAction(
        val roomHistoryVisibility: RoomHistoryVisibility,
        title: String,
        isSelected: Boolean
) : BottomSheetGenericRadioAction(title, null, isSelected), VectorSharedAction
