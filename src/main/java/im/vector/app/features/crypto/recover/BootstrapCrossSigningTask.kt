package im.vector.app.features.crypto.recover

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

/**
 * Sets up cross-signing for the account. The cross-signing service of the SDK can read and trust
 * keys but cannot create and upload new ones, so the task succeeds only when the account already
 * has its cross-signing keys; otherwise it fails and says so.
 */
class BootstrapCrossSigningTask(
        private val session: Session,
        private val stringProvider: StringProvider
) {

    suspend fun execute(): Result<Unit> {
        val crossSigning = session.cryptoService().crossSigningService()
        return runCatching {
            crossSigning.refreshUserKeys(listOf(session.myUserId))
            if (!crossSigning.isCrossSigningInitialized()) {
                throw UnsupportedOperationException(stringProvider.getString(R.string.bootstrap_cross_signing_unsupported))
            }
        }
    }
}
