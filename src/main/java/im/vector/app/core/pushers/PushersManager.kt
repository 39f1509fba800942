package im.vector.app.core.pushers

import com.aldatia.base_app.BuildConfig
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.AppNameProvider
import im.vector.app.core.resources.LocaleProvider
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CoroutineUtils
import javax.inject.Inject
import kotlin.math.abs

private const val DEFAULT_PUSHER_FILE_TAG = "mobile"

/**
 * Registers this device's FCM token as an HTTP pusher of the chat account, so the homeserver
 * forwards the account's notifications to the push gateway.
 */
class PushersManager @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val localeProvider: LocaleProvider,
        private val stringProvider: StringProvider,
        private val appNameProvider: AppNameProvider
) {

    // Registrations outlive the screen or service that asked for them.
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The push gateway's notify URL on the platform's server. */
    fun gatewayUrl(): String = CoroutineUtils.getServerUrl(false) + stringProvider.getString(R.string.pusher_http_url)

    /**
     * Asks the homeserver, in the background, to push to [pushKey]; pushers of other accounts
     * with the same key are replaced. The session must be active.
     */
    fun registerPusherWithFcmKey(pushKey: String) {
        val currentSession = activeSessionHolder.getActiveSession()
        // One profile per account, so pushers of several accounts on one gateway stay apart.
        val profileTag = DEFAULT_PUSHER_FILE_TAG + "_" + abs(currentSession.myUserId.hashCode())
        val lang = localeProvider.current().language
        val appDisplayName = appNameProvider.getAppName()
        val deviceDisplayName = currentSession.sessionParams.deviceId ?: "MOBILE"
        val url = gatewayUrl()

        coroutineScope.launch {
            try {
                currentSession.pushersService().addHttpPusher(
                        pushkey = pushKey,
                        appId = BuildConfig.APPLICATION_ID,
                        profileTag = profileTag,
                        lang = lang,
                        appDisplayName = appDisplayName,
                        deviceDisplayName = deviceDisplayName,
                        url = url,
                        append = false
                )
            } catch (failure: Throwable) {
                Timber.e(failure, "## Failed to register the pusher")
            }
        }
    }
}
