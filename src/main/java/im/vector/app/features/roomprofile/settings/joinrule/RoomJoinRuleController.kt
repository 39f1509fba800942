package im.vector.app.features.roomprofile.settings.joinrule

import com.aldatia.base_app.R
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.bottomsheet.BottomSheetGenericController
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * The join rules a room can have (invite only, anyone, members of allowed spaces), the current one
 * marked.
 */
class RoomJoinRuleController(
        private val stringProvider: StringProvider,
        drawableProvider: DrawableProvider
) : BottomSheetGenericController<RoomJoinRuleState, RoomJoinRuleRadioAction>() {

    override fun getTitle(): String = stringProvider.getString(R.string.room_join_rule_title)

    override fun getActions(state: RoomJoinRuleState): List<RoomJoinRuleRadioAction> {
        return listOf(
                RoomJoinRules.INVITE to R.string.room_join_rule_invite,
                RoomJoinRules.PUBLIC to R.string.room_join_rule_public,
                RoomJoinRules.RESTRICTED to R.string.room_join_rule_restricted
        ).map { (joinRule, titleRes) ->
            RoomJoinRuleRadioAction(
                    roomJoinRule = joinRule,
                    title = stringProvider.getString(titleRes),
                    isSelected = joinRule == state.currentRoomJoinRule
            )
        }
    }
}
