package im.vector.app

import android.content.Context
import androidx.startup.Initializer
import com.airbnb.mvrx.Mavericks
import com.aldatia.audit.SentryInitializer
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.HasVectorInjector
import im.vector.app.core.rx.RxConfig
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.ShortcutsHandler
import im.vector.app.features.invite.InvitesAcceptor
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.ui.UiStateRepository
import im.vector.app.features.version.VersionProvider
import timber.log.Timber
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.legacy.LegacySessionImporter
import javax.inject.Inject

/**
 * androidx.startup step that starts the chat stack, after Sentry (and so after AndroidInitializer).
 * Injecting the fields creates the chat's shared objects (session holder, notification drawer,
 * popup alerts, call manager, app state handler ...), which start listening from then on; the
 * last session is restored when the chat account is still signed in.
 */
class VectorInitializer : Initializer<Unit> {

    @Inject lateinit var authenticationService: AuthenticationService
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var versionProvider: VersionProvider
    @Inject lateinit var popupAlertManager: PopupAlertManager
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var appStateHandler: AppStateHandler
    @Inject lateinit var uiStateRepository: UiStateRepository
    @Inject lateinit var rxConfig: RxConfig
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var invitesAcceptor: InvitesAcceptor
    @Inject lateinit var legacySessionImporter: LegacySessionImporter
    @Inject lateinit var shortcutsHandler: ShortcutsHandler

    override fun create(context: Context) {
        val application = context.applicationContext
        (application as HasVectorInjector).injector().inject(this)
        Timber.i("Chat start-up, version ${versionProvider.version}")
        rxConfig.setupRxPlugin()
        // The chat screens' view models are Mavericks view models.
        Mavericks.initialize(application)
        notificationUtils.createNotificationChannels()
        // Sessions stored by an older version are moved to the current store before one is restored.
        legacySessionImporter.process()
        if (authenticationService.isLoggedIn() && !activeSessionHolder.hasActiveSession()) {
            (application as VectorApplication).manageSession()
        }
        invitesAcceptor.initialize()
        shortcutsHandler.observeRoomsAndBuildShortcuts()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(SentryInitializer::class.java)
}
