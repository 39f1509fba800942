package im.vector.app.core.ui.bottomsheet

import im.vector.app.core.epoxy.bottomsheet.BottomSheetRadioActionItem_

/**
 * One choice of a BottomSheetGeneric, e.g. who may see the room's history. The label is [title],
 * or the string [titleRes] when title is null; [isSelected] marks the current choice.
 */
open class BottomSheetGenericRadioAction(
        open val title: String?,
        open val titleRes: Int?,
        open val isSelected: Boolean
) {

    fun toRadioBottomSheetItem(): BottomSheetRadioActionItem_ {
        return BottomSheetRadioActionItem_()
                .id("action_${title ?: titleRes}")
                .title(title)
                .titleRes(titleRes)
                .selected(isSelected)
    }
}
