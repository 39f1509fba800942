package im.vector.app.features.roomprofile.alias

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.profiles.ProfileActionItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter

/**
 * The main address of a room, then its other published addresses, then its local ones. Tapping one tells [callback].
 */
class RoomAliasController(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val colorProvider: ColorProvider,
        roomAliasErrorFormatter: RoomAliasErrorFormatter
) : TypedEpoxyController<RoomAliasViewState>() {

    interface Callback {
        fun openAliasDetail(alias: String, isMainAlias: Boolean)
        fun addLocalAlias()
        fun removeLocalAlias(alias: String)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomAliasViewState?) {
        val state = data ?: return
        (state.roomSummary as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(it.error))
                    .textColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                    .addTo(this)
            return
        }
        if (state.roomSummary() == null) return
        val host = this
        ProfileSectionItem_()
                .id("main_section")
                .title(stringProvider.getString(R.string.room_alias_main_address_title))
                .addTo(this)
        val canonicalAlias = state.canonicalAlias
        if (canonicalAlias.isNullOrEmpty()) {
            GenericFooterItem_()
                    .id("main_none")
                    .text(stringProvider.getString(R.string.room_alias_main_address_none))
                    .addTo(this)
        } else {
            ProfileActionItem_()
                    .id("main_$canonicalAlias")
                    .title(canonicalAlias)
                    .listener { host.callback?.openAliasDetail(canonicalAlias, true) }
                    .addTo(this)
        }
        ProfileSectionItem_()
                .id("published_section")
                .title(stringProvider.getString(R.string.room_alias_published_title))
                .addTo(this)
        if (state.alternativeAliases.isEmpty()) {
            GenericFooterItem_()
                    .id("published_none")
                    .text(stringProvider.getString(R.string.room_alias_published_none))
                    .addTo(this)
        }
        state.alternativeAliases.forEach { alias ->
            ProfileActionItem_()
                    .id("published_$alias")
                    .title(alias)
                    .listener { host.callback?.openAliasDetail(alias, false) }
                    .addTo(this)
        }
        ProfileSectionItem_()
                .id("local_section")
                .title(stringProvider.getString(R.string.room_alias_local_address_title))
                .addTo(this)
        state.localAliases.forEach { alias ->
            ProfileActionItem_()
                    .id("local_$alias")
                    .title(alias)
                    .listener { host.callback?.removeLocalAlias(alias) }
                    .addTo(this)
        }
        ProfileActionItem_()
                .id("local_add")
                .title(stringProvider.getString(R.string.room_alias_local_address_add))
                .listener { host.callback?.addLocalAlias() }
                .addTo(this)
    }
}
