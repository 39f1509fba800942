package im.vector.app.features.roomprofile.settings.joinrule

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedState
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * The join rules a room can have, the one picked marked; the restricted one shows the avatars of
 * the rooms whose members may join.
 */
class RoomJoinRuleAdvancedController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<RoomJoinRuleChooseRestrictedState>() {

    interface InteractionListener {
        fun didSelectRule(rule: RoomJoinRules)
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: RoomJoinRuleChooseRestrictedState?) {
        val state = data ?: return
        val host = this
        (state.currentJoinRule as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(it.error.localizedMessage)
                    .textColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                    .addTo(this)
            return
        }
        val selected = state.selectedJoinRule ?: return
        GenericFooterItem_()
                .id("header")
                .text(stringProvider.getString(R.string.room_join_rule_title))
                .addTo(this)
        listOf(RoomJoinRules.INVITE to R.string.room_join_rule_invite, RoomJoinRules.PUBLIC to R.string.room_join_rule_public)
                .forEach { (rule, titleRes) ->
                    BottomSheetRadioActionItem_()
                            .id(rule.value)
                            .titleRes(titleRes)
                            .selected(selected == rule)
                            .listener { host.interactionListener?.didSelectRule(rule) }
                            .addTo(this)
                }
        SpaceJoinRuleItem_()
                .id(RoomJoinRules.RESTRICTED.value)
                .avatarRenderer(avatarRenderer)
                .selected(selected == RoomJoinRules.RESTRICTED)
                .needUpgrade(state.restrictedUpgradeVersion != null)
                .restrictedList(state.candidates.filter { it.roomId in state.selectedRoomIds }.map { it.toMatrixItem() })
                .also { it.listener = { host.interactionListener?.didSelectRule(RoomJoinRules.RESTRICTED) } }
                .addTo(this)
    }
}
