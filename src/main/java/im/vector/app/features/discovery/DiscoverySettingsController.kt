package im.vector.app.features.discovery

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.attributes.ButtonStyle
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider

/**
 * The identity server section of the discovery settings, with the button that changes it.
 */
class DiscoverySettingsController(
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter
) : EpoxyController() {

    interface Listener {
        fun onTapChangeIdentityServer()
        fun onTapDisconnectIdentityServer()
        fun onTapRetry()
    }

    var listener: Listener? = null
    private var state: DiscoverySettingsState? = null

    fun setData(state: DiscoverySettingsState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        val data = state ?: return
        SettingsSectionTitleItem_()
                .id("idServerTitle")
                .titleResId(R.string.settings_identity_server)
                .addTo(this)
        when (val server = data.identityServer) {
            is Loading -> SettingsProgressItem_().id("progress").addTo(this)
            is Fail    -> {
                SettingsInformationItem_()
                        .id("idServerError")
                        .message(errorFormatter.toHumanReadable(server.error))
                        .textColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                        .addTo(this)
                SettingsButtonItem_()
                        .id("retry")
                        .colorProvider(colorProvider)
                        .buttonTitleId(R.string.global_retry)
                        .buttonClickListener { listener?.onTapRetry() }
                        .addTo(this)
            }
            is Success -> {
                SettingsItem_()
                        .id("idServer")
                        .title(server.invoke() ?: stringProvider.getString(R.string.settings_identity_server_none))
                        .addTo(this)
                SettingsButtonItem_()
                        .id("change")
                        .colorProvider(colorProvider)
                        .buttonTitleId(R.string.discovery_change_identity_server)
                        .buttonStyle(ButtonStyle.POSITIVE)
                        .buttonClickListener { listener?.onTapChangeIdentityServer() }
                        .addTo(this)
                if (server.invoke() != null) {
                    SettingsButtonItem_()
                            .id("disconnect")
                            .colorProvider(colorProvider)
                            .buttonTitleId(R.string.discovery_disconnect_identity_server)
                            .buttonStyle(ButtonStyle.DESTRUCTIVE)
                            .buttonClickListener { listener?.onTapDisconnectIdentityServer() }
                            .addTo(this)
                }
            }
            else       -> Unit
        }
    }
}
