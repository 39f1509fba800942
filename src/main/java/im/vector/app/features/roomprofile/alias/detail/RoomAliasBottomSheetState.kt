package im.vector.app.features.roomprofile.alias.detail

import com.airbnb.mvrx.MavericksState

/**
 * The address [alias] the sheet is about; [isMainAlias] when it is the room's main address.
 */
data class RoomAliasBottomSheetState(
        val alias: String,
        val isMainAlias: Boolean = false
) : MavericksState {

    constructor(args: RoomAliasBottomSheetArgs) : this(alias = args.alias, isMainAlias = args.isMainAlias)
}
