package im.vector.app.features.roomprofile.settings

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import com.airbnb.mvrx.Fail
import im.vector.app.core.epoxy.profiles.ProfileActionItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter
import im.vector.app.features.settings.VectorPreferences

/**
 * The rows of the room settings: name, topic, main address, encryption and history visibility, each
 * as the room states it; name, topic, history visibility and join rule open their editors.
 */
class RoomSettingsController(
        private val stringProvider: StringProvider,
        avatarRenderer: AvatarRenderer,
        dimensionConverter: DimensionConverter,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        vectorPreferences: VectorPreferences
) : TypedEpoxyController<RoomSettingsViewState>() {

    interface Callback {
        fun onJoinRuleClicked()
        fun onNameClicked()
        fun onTopicClicked()
        fun onHistoryVisibilityClicked()
        fun onAvatarClicked()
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
                .id("section_settings")
                .title(stringProvider.getString(R.string.room_settings_section_general))
                .addTo(this)
        val host = this
        row("name", R.string.room_settings_name_label, summary.displayName.ifEmpty { summary.name }) { host.callback?.onNameClicked() }
        row("topic", R.string.room_settings_topic, summary.topic) { host.callback?.onTopicClicked() }
        row("avatar", R.string.room_settings_avatar, if (summary.avatarUrl.isEmpty()) "" else stringProvider.getString(R.string.room_settings_avatar_set)) {
            host.callback?.onAvatarClicked()
        }
        row("alias", R.string.room_settings_main_address_label, summary.canonicalAlias.orEmpty())
        row("encryption", R.string.room_settings_encryption_label, stringProvider.getString(
                if (summary.isEncrypted) R.string.room_settings_encryption_on else R.string.room_settings_encryption_off))
        row("history_visibility", R.string.room_history_visibility_title,
                state.historyVisibility?.let { roomHistoryVisibilityFormatter.getNoticeSuffix(it) }.orEmpty()) { host.callback?.onHistoryVisibilityClicked() }
        ProfileActionItem_()
                .id("join_rule")
                .title(stringProvider.getString(R.string.room_join_rule_title))
                .listener { host.callback?.onJoinRuleClicked() }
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
