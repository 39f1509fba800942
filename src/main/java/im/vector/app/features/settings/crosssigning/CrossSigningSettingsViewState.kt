package im.vector.app.features.settings.crosssigning

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo

/**
 * The cross-signing keys of the account and how far this session trusts them.
 */
data class CrossSigningSettingsViewState(
        val crossSigningInfo: MXCrossSigningInfo? = null,
        /** The account has published a master key. */
        val xSigningIsEnableInAccount: Boolean = false,
        /** This session was verified, so it trusts the account's master key. */
        val xSigningKeysAreTrusted: Boolean = false,
        val isRefreshing: Boolean = false
) : MavericksState
