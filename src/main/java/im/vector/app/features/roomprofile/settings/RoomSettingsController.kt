package im.vector.app.features.roomprofile.settings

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
 * The rows of the room settings: name, topic, main address and encryption, each as the room's
 * summary states it.
 */
class RoomSettingsController(
        private val stringProvider: StringProvider,
        avatarRenderer: AvatarRenderer,
        dimensionConverter: DimensionConverter,
        roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        vectorPreferences: VectorPreferences
) : TypedEpoxyController<RoomSettingsViewState>() {

    interface Callback {
        fun onJoinRuleClicked()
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
        row("name", R.string.room_settings_name_label, summary.displayName.ifEmpty { summary.name })
        row("topic", R.string.room_settings_topic, summary.topic)
        row("alias", R.string.room_settings_main_address_label, summary.canonicalAlias.orEmpty())
        row("encryption", R.string.room_settings_encryption_label, stringProvider.getString(
                if (summary.isEncrypted) R.string.room_settings_encryption_on else R.string.room_settings_encryption_off))
        val host = this
        ProfileActionItem_()
                .id("join_rule")
                .title(stringProvider.getString(R.string.room_join_rule_title))
                .listener { host.callback?.onJoinRuleClicked() }
                .addTo(this)
        GenericFooterItem_()
                .id("read_only")
                .text(stringProvider.getString(R.string.room_settings_read_only_notice))
                .addTo(this)
    }

    private fun row(id: String, titleRes: Int, value: String) {
        ProfileActionItem_()
                .id(id)
                .title(stringProvider.getString(titleRes))
                .subtitle(value.ifEmpty { stringProvider.getString(R.string.room_settings_value_unset) })
                .editable(false)
                .addTo(this)
    }
}
