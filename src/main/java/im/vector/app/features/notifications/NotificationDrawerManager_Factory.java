/*
 * Builds a NotificationDrawerManager from ten dependencies, each reached through its own Dagger
 * Provider. The static create wraps the providers in a factory; get then pulls one value from each
 * provider, in constructor order, and passes them to newInstance, which calls the constructor.
 * Nothing is cached here, so each get call builds a new manager.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationDrawerManager_Factory implements Factory<NotificationDrawerManager> {
  /**
   * Fields hold providers, not values, so each dependency is resolved at every get call rather
   * than when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Named stringProvider, yet it is a Provider of StringProvider; its get yields the fourth
   * constructor argument.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<IconLoader> iconLoaderProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  /**
   * Supplies the detector the manager receives; OutdatedEventDetector_Factory below builds one
   * around the active session source.
   */
  private final Provider<OutdatedEventDetector> outdatedDetectorProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails does so at the
   * first get, not here.
   */
  public NotificationDrawerManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<IconLoader> iconLoaderProvider, Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<OutdatedEventDetector> outdatedDetectorProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.iconLoaderProvider = iconLoaderProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.outdatedDetectorProvider = outdatedDetectorProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public NotificationDrawerManager get() {
    // Values are passed by position, so provider order must match the parameters of newInstance;
    // since all ten types differ, a misordered call would not compile.
    return newInstance( contextProvider.get(), notificationUtilsProvider.get(), vectorPreferencesProvider.get(), stringProvider.get(), activeSessionDataSourceProvider.get(), iconLoaderProvider.get(), bitmapLoaderProvider.get(), outdatedDetectorProvider.get(), chatUtilsProvider.get(), autoAcceptInvitesProvider.get());
  }

  /**
   * Same result as calling the constructor; callers use it to obtain the factory.
   */
  public static NotificationDrawerManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<IconLoader> iconLoaderProvider, Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<OutdatedEventDetector> outdatedDetectorProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new NotificationDrawerManager_Factory( contextProvider, notificationUtilsProvider, vectorPreferencesProvider, stringProvider, activeSessionDataSourceProvider, iconLoaderProvider, bitmapLoaderProvider, outdatedDetectorProvider, chatUtilsProvider, autoAcceptInvitesProvider);
  }

  /**
   * Lets code that already holds the ten values build a manager without providers; get goes
   * through it too.
   */
  public static NotificationDrawerManager newInstance(Context context,
      NotificationUtils notificationUtils, VectorPreferences vectorPreferences,
      StringProvider stringProvider, ActiveSessionDataSource activeSessionDataSource,
      IconLoader iconLoader, BitmapLoader bitmapLoader, OutdatedEventDetector outdatedDetector,
      ChatUtils chatUtils, AutoAcceptInvites autoAcceptInvites) {
    return new NotificationDrawerManager( context, notificationUtils, vectorPreferences, stringProvider, activeSessionDataSource, iconLoader, bitmapLoader, outdatedDetector, chatUtils, autoAcceptInvites);
  }
}
