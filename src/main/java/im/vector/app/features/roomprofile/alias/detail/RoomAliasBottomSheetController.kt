package im.vector.app.features.roomprofile.alias.detail

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_

/**
 * The address of a RoomAliasBottomSheet and what can be done with it: copy it, share it, make it the
 * main address, unpublish it.
 */
class RoomAliasBottomSheetController : TypedEpoxyController<RoomAliasBottomSheetState>() {

    interface Listener {
        fun copyAlias(alias: String)
        fun shareAlias(alias: String)
        fun setMainAlias(alias: String)
        fun unpublishAlias(alias: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: RoomAliasBottomSheetState?) {
        val state = data ?: return
        val host = this
        ProfileSectionItem_()
                .id("alias")
                .title(state.alias)
                .addTo(this)
        BottomSheetActionItem_()
                .id("copy")
                .textRes(R.string.room_alias_action_copy)
                .listener { host.listener?.copyAlias(state.alias) }
                .addTo(this)
        BottomSheetActionItem_()
                .id("share")
                .textRes(R.string.room_alias_action_share)
                .listener { host.listener?.shareAlias(state.alias) }
                .addTo(this)
        if (!state.isMainAlias) {
            BottomSheetActionItem_()
                    .id("set_main")
                    .textRes(R.string.room_alias_action_set_main)
                    .listener { host.listener?.setMainAlias(state.alias) }
                    .addTo(this)
        }
        BottomSheetActionItem_()
                .id("unpublish")
                .textRes(R.string.room_alias_action_unpublish)
                .listener { host.listener?.unpublishAlias(state.alias) }
                .addTo(this)
    }
}
