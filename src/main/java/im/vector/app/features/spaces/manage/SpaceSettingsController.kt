package im.vector.app.features.spaces.manage

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.profiles.ProfileActionItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.roomprofile.settings.RoomSettingsViewState
import im.vector.app.features.settings.VectorPreferences

/**
 * The settings of a space as its summary states them (name and topic, which the user can change;
 * address; the id in developer mode), then the entry to its rooms.
 */
class SpaceSettingsController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<RoomSettingsViewState>() {

    interface Callback {
        fun onNameClicked()
        fun onTopicClicked()
        fun onManageRooms()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomSettingsViewState?) {
        val state = data ?: return
        (state.roomSummary as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(it.error.localizedMessage)
                    .addTo(this)
            return
        }
        val summary = state.roomSummary() ?: return
        ProfileSectionItem_()
                .id("section_general")
                .title(stringProvider.getString(R.string.room_settings_section_general))
                .addTo(this)
        ProfileActionItem_()
                .id("name")
                .title(stringProvider.getString(R.string.room_settings_name_label))
                .subtitle(summary.displayName)
                .accessoryMatrixItem(summary.toMatrixItem())
                .avatarRenderer(avatarRenderer)
                .editable(true)
                .listener { callback?.onNameClicked() }
                .addTo(this)
        row("topic", R.string.room_settings_topic, summary.topic) { callback?.onTopicClicked() }
        row("alias", R.string.room_settings_main_address_label, summary.canonicalAlias.orEmpty())
        if (vectorPreferences.developerMode()) {
            row("id", R.string.space_settings_id, summary.roomId)
        }
        ProfileActionItem_()
                .id("manage_rooms")
                .title(stringProvider.getString(R.string.space_manage_rooms))
                .editable(false)
                .listener { callback?.onManageRooms() }
                .addTo(this)
    }

    private fun row(id: String, titleRes: Int, value: String, onClick: (() -> Unit)? = null) {
        ProfileActionItem_()
                .id(id)
                .title(stringProvider.getString(titleRes))
                .subtitle(value.ifEmpty { stringProvider.getString(R.string.room_settings_value_unset) })
                .editable(onClick != null)
                .listener(onClick?.let { click -> { _: View -> click() } })
                .addTo(this)
    }
}
