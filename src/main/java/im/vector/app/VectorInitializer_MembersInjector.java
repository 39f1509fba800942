package im.vector.app;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.rx.RxConfig;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.invite.InvitesAcceptor;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.ui.UiStateRepository;
import im.vector.app.features.version.VersionProvider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.legacy.LegacySessionImporter;

/**
 * Sets the injected fields of the chat start-up; the graph calls these from
 * inject(VectorInitializer).
 */
public final class VectorInitializer_MembersInjector {
    private VectorInitializer_MembersInjector() {
    }

    public static void injectAuthenticationService(VectorInitializer instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    public static void injectActiveSessionHolder(VectorInitializer instance, ActiveSessionHolder activeSessionHolder) {
        instance.activeSessionHolder = activeSessionHolder;
    }

    public static void injectNotificationDrawerManager(VectorInitializer instance, NotificationDrawerManager notificationDrawerManager) {
        instance.notificationDrawerManager = notificationDrawerManager;
    }

    public static void injectVectorPreferences(VectorInitializer instance, VectorPreferences vectorPreferences) {
        instance.vectorPreferences = vectorPreferences;
    }

    public static void injectVersionProvider(VectorInitializer instance, VersionProvider versionProvider) {
        instance.versionProvider = versionProvider;
    }

    public static void injectPopupAlertManager(VectorInitializer instance, PopupAlertManager popupAlertManager) {
        instance.popupAlertManager = popupAlertManager;
    }

    public static void injectNotificationUtils(VectorInitializer instance, NotificationUtils notificationUtils) {
        instance.notificationUtils = notificationUtils;
    }

    public static void injectAppStateHandler(VectorInitializer instance, AppStateHandler appStateHandler) {
        instance.appStateHandler = appStateHandler;
    }

    public static void injectUiStateRepository(VectorInitializer instance, UiStateRepository uiStateRepository) {
        instance.uiStateRepository = uiStateRepository;
    }

    public static void injectRxConfig(VectorInitializer instance, RxConfig rxConfig) {
        instance.rxConfig = rxConfig;
    }

    public static void injectCallManager(VectorInitializer instance, WebRtcCallManager callManager) {
        instance.callManager = callManager;
    }

    public static void injectInvitesAcceptor(VectorInitializer instance, InvitesAcceptor invitesAcceptor) {
        instance.invitesAcceptor = invitesAcceptor;
    }

    public static void injectLegacySessionImporter(VectorInitializer instance, LegacySessionImporter legacySessionImporter) {
        instance.legacySessionImporter = legacySessionImporter;
    }

    public static void injectShortcutsHandler(VectorInitializer instance, ShortcutsHandler shortcutsHandler) {
        instance.shortcutsHandler = shortcutsHandler;
    }
}
