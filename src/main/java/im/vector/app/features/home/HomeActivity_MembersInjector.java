package im.vector.app.features.home;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.AppStateHandler;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.workers.signout.ServerBackupStatusViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills HomeActivity's injected fields from providers: the five of the chat base activity first,
 * then the activity's own. Every injectMembers call asks each provider again and overwrites the
 * fields.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
   private final Provider<WebRtcCallManager> mCallManagerProvider;
   private final Provider<AvatarRenderer> mAvatarRendererProvider;
   private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;
   private final Provider<ChatUtils> chatUtilsProvider;
   private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
   private final Provider<HomeActivityViewModel.Factory> viewModelFactoryProvider;
   private final Provider<ServerBackupStatusViewModel.Factory> serverBackupviewModelFactoryProvider;
   private final Provider<ActiveSessionHolder> activeSessionHolderProvider;
   private final Provider<PushersManager> pushManagerProvider;
   private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;
   private final Provider<VectorPreferences> vectorPreferencesProvider;
   private final Provider<PopupAlertManager> popupAlertManagerProvider;
   private final Provider<ShortcutsHandler> shortcutsHandlerProvider;
   private final Provider<UnknownDeviceDetectorSharedViewModel.Factory> unknownDeviceViewModelFactoryProvider;
   private final Provider<UnreadMessagesSharedViewModel.Factory> unreadMessagesSharedViewModelFactoryProvider;
   private final Provider<PermalinkHandler> permalinkHandlerProvider;
   private final Provider<AvatarRenderer> avatarRendererProvider;
   private final Provider<InitSyncStepFormatter> initSyncStepFormatterProvider;
   private final Provider<AppStateHandler> appStateHandlerProvider;

   public HomeActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider, Provider<AvatarRenderer> mAvatarRendererProvider, Provider<ActiveSessionHolder> mActiveSessionHolderProvider, Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<HomeActivityViewModel.Factory> viewModelFactoryProvider, Provider<ServerBackupStatusViewModel.Factory> serverBackupviewModelFactoryProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider, Provider<PushersManager> pushManagerProvider, Provider<NotificationDrawerManager> notificationDrawerManagerProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<PopupAlertManager> popupAlertManagerProvider, Provider<ShortcutsHandler> shortcutsHandlerProvider, Provider<UnknownDeviceDetectorSharedViewModel.Factory> unknownDeviceViewModelFactoryProvider, Provider<UnreadMessagesSharedViewModel.Factory> unreadMessagesSharedViewModelFactoryProvider, Provider<PermalinkHandler> permalinkHandlerProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<InitSyncStepFormatter> initSyncStepFormatterProvider, Provider<AppStateHandler> appStateHandlerProvider) {
      this.mCallManagerProvider = mCallManagerProvider;
      this.mAvatarRendererProvider = mAvatarRendererProvider;
      this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
      this.chatUtilsProvider = chatUtilsProvider;
      this.mViewModelFactoryProvider = mViewModelFactoryProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.serverBackupviewModelFactoryProvider = serverBackupviewModelFactoryProvider;
      this.activeSessionHolderProvider = activeSessionHolderProvider;
      this.pushManagerProvider = pushManagerProvider;
      this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
      this.vectorPreferencesProvider = vectorPreferencesProvider;
      this.popupAlertManagerProvider = popupAlertManagerProvider;
      this.shortcutsHandlerProvider = shortcutsHandlerProvider;
      this.unknownDeviceViewModelFactoryProvider = unknownDeviceViewModelFactoryProvider;
      this.unreadMessagesSharedViewModelFactoryProvider = unreadMessagesSharedViewModelFactoryProvider;
      this.permalinkHandlerProvider = permalinkHandlerProvider;
      this.avatarRendererProvider = avatarRendererProvider;
      this.initSyncStepFormatterProvider = initSyncStepFormatterProvider;
      this.appStateHandlerProvider = appStateHandlerProvider;
   }

   @Override
   public void injectMembers(HomeActivity instance) {
      instance.mCallManager = this.mCallManagerProvider.get();
      instance.mAvatarRenderer = this.mAvatarRendererProvider.get();
      instance.mActiveSessionHolder = this.mActiveSessionHolderProvider.get();
      instance.chatUtils = this.chatUtilsProvider.get();
      instance.mViewModelFactory = this.mViewModelFactoryProvider.get();
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
      injectServerBackupviewModelFactory(instance, this.serverBackupviewModelFactoryProvider.get());
      injectActiveSessionHolder(instance, this.activeSessionHolderProvider.get());
      injectPushManager(instance, this.pushManagerProvider.get());
      injectNotificationDrawerManager(instance, this.notificationDrawerManagerProvider.get());
      injectVectorPreferences(instance, this.vectorPreferencesProvider.get());
      injectPopupAlertManager(instance, this.popupAlertManagerProvider.get());
      injectShortcutsHandler(instance, this.shortcutsHandlerProvider.get());
      injectUnknownDeviceViewModelFactory(instance, this.unknownDeviceViewModelFactoryProvider.get());
      injectUnreadMessagesSharedViewModelFactory(instance, this.unreadMessagesSharedViewModelFactoryProvider.get());
      injectPermalinkHandler(instance, this.permalinkHandlerProvider.get());
      injectAvatarRenderer(instance, this.avatarRendererProvider.get());
      injectInitSyncStepFormatter(instance, this.initSyncStepFormatterProvider.get());
      injectAppStateHandler(instance, this.appStateHandlerProvider.get());
   }

   public static MembersInjector<HomeActivity> create(Provider<WebRtcCallManager> mCallManagerProvider, Provider<AvatarRenderer> mAvatarRendererProvider, Provider<ActiveSessionHolder> mActiveSessionHolderProvider, Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<HomeActivityViewModel.Factory> viewModelFactoryProvider, Provider<ServerBackupStatusViewModel.Factory> serverBackupviewModelFactoryProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider, Provider<PushersManager> pushManagerProvider, Provider<NotificationDrawerManager> notificationDrawerManagerProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<PopupAlertManager> popupAlertManagerProvider, Provider<ShortcutsHandler> shortcutsHandlerProvider, Provider<UnknownDeviceDetectorSharedViewModel.Factory> unknownDeviceViewModelFactoryProvider, Provider<UnreadMessagesSharedViewModel.Factory> unreadMessagesSharedViewModelFactoryProvider, Provider<PermalinkHandler> permalinkHandlerProvider, Provider<AvatarRenderer> avatarRendererProvider, Provider<InitSyncStepFormatter> initSyncStepFormatterProvider, Provider<AppStateHandler> appStateHandlerProvider) {
      return new HomeActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, viewModelFactoryProvider, serverBackupviewModelFactoryProvider, activeSessionHolderProvider, pushManagerProvider, notificationDrawerManagerProvider, vectorPreferencesProvider, popupAlertManagerProvider, shortcutsHandlerProvider, unknownDeviceViewModelFactoryProvider, unreadMessagesSharedViewModelFactoryProvider, permalinkHandlerProvider, avatarRendererProvider, initSyncStepFormatterProvider, appStateHandlerProvider);
   }

   public static void injectViewModelFactory(HomeActivity instance, HomeActivityViewModel.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void injectServerBackupviewModelFactory(HomeActivity instance, ServerBackupStatusViewModel.Factory serverBackupviewModelFactory) {
      instance.serverBackupviewModelFactory = serverBackupviewModelFactory;
   }

   public static void injectActiveSessionHolder(HomeActivity instance, ActiveSessionHolder activeSessionHolder) {
      instance.activeSessionHolder = activeSessionHolder;
   }

   public static void injectPushManager(HomeActivity instance, PushersManager pushManager) {
      instance.pushManager = pushManager;
   }

   public static void injectNotificationDrawerManager(HomeActivity instance, NotificationDrawerManager notificationDrawerManager) {
      instance.notificationDrawerManager = notificationDrawerManager;
   }

   public static void injectVectorPreferences(HomeActivity instance, VectorPreferences vectorPreferences) {
      instance.vectorPreferences = vectorPreferences;
   }

   public static void injectPopupAlertManager(HomeActivity instance, PopupAlertManager popupAlertManager) {
      instance.popupAlertManager = popupAlertManager;
   }

   public static void injectShortcutsHandler(HomeActivity instance, ShortcutsHandler shortcutsHandler) {
      instance.shortcutsHandler = shortcutsHandler;
   }

   public static void injectUnknownDeviceViewModelFactory(HomeActivity instance, UnknownDeviceDetectorSharedViewModel.Factory unknownDeviceViewModelFactory) {
      instance.unknownDeviceViewModelFactory = unknownDeviceViewModelFactory;
   }

   public static void injectUnreadMessagesSharedViewModelFactory(HomeActivity instance, UnreadMessagesSharedViewModel.Factory unreadMessagesSharedViewModelFactory) {
      instance.unreadMessagesSharedViewModelFactory = unreadMessagesSharedViewModelFactory;
   }

   public static void injectPermalinkHandler(HomeActivity instance, PermalinkHandler permalinkHandler) {
      instance.permalinkHandler = permalinkHandler;
   }

   public static void injectAvatarRenderer(HomeActivity instance, AvatarRenderer avatarRenderer) {
      instance.avatarRenderer = avatarRenderer;
   }

   public static void injectInitSyncStepFormatter(HomeActivity instance, InitSyncStepFormatter initSyncStepFormatter) {
      instance.initSyncStepFormatter = initSyncStepFormatter;
   }

   public static void injectAppStateHandler(HomeActivity instance, AppStateHandler appStateHandler) {
      instance.appStateHandler = appStateHandler;
   }
}
