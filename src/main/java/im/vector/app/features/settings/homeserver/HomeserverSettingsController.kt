package im.vector.app.features.settings.homeserver

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericWithValueItem_
import im.vector.app.features.settings.VectorPreferences

/**
 * The homeserver's URLs; in developer mode also the session's user and device ids.
 */
class HomeserverSettingsController(
        private val stringProvider: StringProvider,
        errorFormatter: ErrorFormatter,
        private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<HomeServerSettingsViewState>() {

    override fun buildModels(data: HomeServerSettingsViewState?) {
        val state = data ?: return
        addRow("baseUrl", R.string.settings_home_server, state.baseUrl)
        if (state.clientApiUrl != state.baseUrl) {
            addRow("clientApiUrl", R.string.settings_home_server_client_api, state.clientApiUrl)
        }
        addRow("identityServer", R.string.settings_identity_server,
                state.identityServerUrl ?: stringProvider.getString(R.string.settings_identity_server_none))
        if (vectorPreferences.developerMode()) {
            addRow("userId", R.string.settings_home_server_user_id, state.userId)
            state.deviceId?.let { addRow("deviceId", R.string.settings_home_server_device_id, it) }
        }
    }

    private fun addRow(id: String, titleRes: Int, value: String) {
        GenericWithValueItem_()
                .id(id)
                .title(stringProvider.getString(titleRes))
                .value(value)
                .addTo(this)
    }
}
