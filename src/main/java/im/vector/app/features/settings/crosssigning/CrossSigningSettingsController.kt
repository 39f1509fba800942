package im.vector.app.features.settings.crosssigning

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.core.utils.DimensionConverter
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CryptoCrossSigningKey

/**
 * Whether cross-signing is on for the account and trusted by this session (or its setup when it is off),
 * then its three public keys.
 */
class CrossSigningSettingsController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter
) : TypedEpoxyController<CrossSigningSettingsViewState>() {

    interface InteractionListener {
        fun didTapVerifySession()
        fun didTapInitializeCrossSigning()
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: CrossSigningSettingsViewState?) {
        val state = data ?: return
        when {
            state.xSigningKeysAreTrusted     -> GenericItem_()
                    .id("status")
                    .title(stringProvider.getString(R.string.encryption_information_dg_xsigning_complete))
                    .titleIconResourceId(R.drawable.ic_check_circle)
                    .addTo(this)
            state.xSigningIsEnableInAccount  -> {
                GenericItem_()
                        .id("status")
                        .title(stringProvider.getString(R.string.encryption_information_dg_xsigning_not_trusted))
                        .titleIconResourceId(R.drawable.ic_info_circle)
                        .addTo(this)
                BottomSheetActionItem_()
                        .id("verify")
                        .text(stringProvider.getString(R.string.crosssigning_verify_this_session))
                        .listener { interactionListener?.didTapVerifySession() }
                        .addTo(this)
            }
            else                             -> {
                GenericItem_()
                        .id("status")
                        .title(stringProvider.getString(R.string.encryption_information_dg_xsigning_disabled))
                        .addTo(this)
                BottomSheetActionItem_()
                        .id("initialize")
                        .text(stringProvider.getString(R.string.bootstrap_title))
                        .listener { interactionListener?.didTapInitializeCrossSigning() }
                        .addTo(this)
            }
        }
        if (state.isRefreshing) {
            LoadingItem_()
                    .id("refreshing")
                    .loadingText(stringProvider.getString(R.string.loading))
                    .addTo(this)
        }
        val info = state.crossSigningInfo ?: return
        addKey("master", R.string.encryption_information_dg_xsigning_master_key, info.masterKey())
        addKey("self", R.string.encryption_information_dg_xsigning_self_signing_key, info.selfSigningKey())
        addKey("user", R.string.encryption_information_dg_xsigning_user_signing_key, info.userSigningKey())
    }

    private fun addKey(id: String, titleRes: Int, key: CryptoCrossSigningKey?) {
        val publicKey = key?.unpaddedBase64PublicKey ?: return
        GenericItem_()
                .id(id)
                .title(stringProvider.getString(titleRes))
                .description(publicKey)
                .addTo(this)
    }
}
