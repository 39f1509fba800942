/*
 * Dagger members injector that fills the fields of a MainActivity that has already been created.
 * Its twelve Provider fields are set once, through the constructor or through create. Each
 * injectMembers call asks every provider for a value and writes that value into the activity. Five
 * fields are assigned directly, and the other seven go through public static inject methods, which
 * can also be called alone to set a single field. Provider.get runs on each injection, so whether
 * instances are shared depends on how each binding is scoped.
 */
package im.vector.app.features;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.ui.UiStateRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
   /**
    * There is one provider per injected field, and none of them is asked for a value until
    * injectMembers runs.
    */
   private final Provider<WebRtcCallManager> mCallManagerProvider;
   private final Provider<AvatarRenderer> mAvatarRendererProvider;
   private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;
   private final Provider<ChatUtils> chatUtilsProvider;
   private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
   private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;
   /**
    * This is a second ActiveSessionHolder provider, separate from mActiveSessionHolderProvider,
    * and it fills the sessionHolder field. If the binding is unscoped, the activity may get two
    * different holders.
    */
   private final Provider<ActiveSessionHolder> sessionHolderProvider;
   private final Provider<ErrorFormatter> errorFormatterProvider;
   private final Provider<VectorPreferences> vectorPreferencesProvider;
   private final Provider<UiStateRepository> uiStateRepositoryProvider;
   private final Provider<ShortcutsHandler> shortcutsHandlerProvider;
   private final Provider<PopupAlertManager> popupAlertManagerProvider;

   /**
    * All twelve parameters share the Provider type, so the compiler cannot catch swapped
    * arguments; the two ActiveSessionHolder providers must stay in this order, since one fills
    * mActiveSessionHolder and the other sessionHolder.
    */
   public MainActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider, Provider<AvatarRenderer> mAvatarRendererProvider, Provider<ActiveSessionHolder> mActiveSessionHolderProvider, Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<NotificationDrawerManager> notificationDrawerManagerProvider, Provider<ActiveSessionHolder> sessionHolderProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<UiStateRepository> uiStateRepositoryProvider, Provider<ShortcutsHandler> shortcutsHandlerProvider, Provider<PopupAlertManager> popupAlertManagerProvider) {
      // The constructor only stores the providers and calls get on none of them, so no dependency
      // is created here.
      this.mCallManagerProvider = mCallManagerProvider;
      this.mAvatarRendererProvider = mAvatarRendererProvider;
      this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
      this.chatUtilsProvider = chatUtilsProvider;
      this.mViewModelFactoryProvider = mViewModelFactoryProvider;
      this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
      this.sessionHolderProvider = sessionHolderProvider;
      this.errorFormatterProvider = errorFormatterProvider;
      this.vectorPreferencesProvider = vectorPreferencesProvider;
      this.uiStateRepositoryProvider = uiStateRepositoryProvider;
      this.shortcutsHandlerProvider = shortcutsHandlerProvider;
      this.popupAlertManagerProvider = popupAlertManagerProvider;
   }

   public void injectMembers(MainActivity instance) {
      // Each get may build a new object or return a scoped instance, depending on the binding.
      // Every field is overwritten even if it is already set, so a second call replaces all twelve
      // values.
      instance.mCallManager = this.mCallManagerProvider.get();
      instance.mAvatarRenderer = this.mAvatarRendererProvider.get();
      instance.mActiveSessionHolder = this.mActiveSessionHolderProvider.get();
      instance.chatUtils = this.chatUtilsProvider.get();
      instance.mViewModelFactory = this.mViewModelFactoryProvider.get();
      // From here on the fields are set through the static helpers below; the effect is the same
      // plain field write as in the lines above.
      injectNotificationDrawerManager(instance, this.notificationDrawerManagerProvider.get());
      // sessionHolder gets its own get call, separate from the value written to
      // mActiveSessionHolder above.
      injectSessionHolder(instance, this.sessionHolderProvider.get());
      injectErrorFormatter(instance, this.errorFormatterProvider.get());
      injectVectorPreferences(instance, this.vectorPreferencesProvider.get());
      injectUiStateRepository(instance, this.uiStateRepositoryProvider.get());
      injectShortcutsHandler(instance, this.shortcutsHandlerProvider.get());
      injectPopupAlertManager(instance, this.popupAlertManagerProvider.get());
   }

   /**
    * Static factory that is equivalent to calling the constructor with the same twelve providers
    * in the same order. It returns the MembersInjector interface type.
    */
   public static MembersInjector<MainActivity> create(Provider<WebRtcCallManager> mCallManagerProvider, Provider<AvatarRenderer> mAvatarRendererProvider, Provider<ActiveSessionHolder> mActiveSessionHolderProvider, Provider<ChatUtils> chatUtilsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<NotificationDrawerManager> notificationDrawerManagerProvider, Provider<ActiveSessionHolder> sessionHolderProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<VectorPreferences> vectorPreferencesProvider, Provider<UiStateRepository> uiStateRepositoryProvider, Provider<ShortcutsHandler> shortcutsHandlerProvider, Provider<PopupAlertManager> popupAlertManagerProvider) {
      return new MainActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, notificationDrawerManagerProvider, sessionHolderProvider, errorFormatterProvider, vectorPreferencesProvider, uiStateRepositoryProvider, shortcutsHandlerProvider, popupAlertManagerProvider);
   }

   /**
    * Each static inject method writes one field with no null check, so passing null clears that
    * field. These methods set a field without running injectMembers.
    */
   public static void injectErrorFormatter(MainActivity instance, ErrorFormatter errorFormatter) {
      instance.errorFormatter = errorFormatter;
   }

   public static void injectNotificationDrawerManager(MainActivity instance, NotificationDrawerManager notificationDrawerManager) {
      instance.notificationDrawerManager = notificationDrawerManager;
   }

   public static void injectPopupAlertManager(MainActivity instance, PopupAlertManager popupAlertManager) {
      instance.popupAlertManager = popupAlertManager;
   }

   /**
    * This sets sessionHolder only; mActiveSessionHolder has no static setter here and is written
    * only in injectMembers.
    */
   public static void injectSessionHolder(MainActivity instance, ActiveSessionHolder sessionHolder) {
      instance.sessionHolder = sessionHolder;
   }

   public static void injectShortcutsHandler(MainActivity instance, ShortcutsHandler shortcutsHandler) {
      instance.shortcutsHandler = shortcutsHandler;
   }

   public static void injectUiStateRepository(MainActivity instance, UiStateRepository uiStateRepository) {
      instance.uiStateRepository = uiStateRepository;
   }

   /**
    * Like the other single-field setters, this overwrites any earlier value in the field.
    */
   public static void injectVectorPreferences(MainActivity instance, VectorPreferences vectorPreferences) {
      instance.vectorPreferences = vectorPreferences;
   }
}
