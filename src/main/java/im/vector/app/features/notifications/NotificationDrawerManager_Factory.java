package im.vector.app.features.notifications;

import android.content.Context;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.settings.VectorPreferences;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a NotificationDrawerManager from ten providers. Nothing is cached, so each get() call
 * yields a separate manager.
 */
public final class NotificationDrawerManager_Factory implements Provider4<NotificationDrawerManager> {
  private final Provider2<Context> contextProvider;

  private final Provider2<NotificationUtils> notificationUtilsProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider2<IconLoader> iconLoaderProvider;

  private final Provider2<BitmapLoader> bitmapLoaderProvider;

  private final Provider2<OutdatedEventDetector> outdatedDetectorProvider;

  private final Provider2<ChatUtils> chatUtilsProvider;

  private final Provider2<AutoAcceptInvites> autoAcceptInvitesProvider;

  /**
   * Every parameter has a distinct type. Putting them in a different order here, in create, or in
   * newInstance fails to compile rather than wiring the wrong dependency.
   */
  public NotificationDrawerManager_Factory(Provider2<Context> contextProvider,
      Provider2<NotificationUtils> notificationUtilsProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider, Provider2<StringProvider> stringProvider,
      Provider2<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider2<IconLoader> iconLoaderProvider, Provider2<BitmapLoader> bitmapLoaderProvider,
      Provider2<OutdatedEventDetector> outdatedDetectorProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<AutoAcceptInvites> autoAcceptInvitesProvider) {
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
    // Java evaluates arguments left to right. Any side effects of the providers' get() calls
    // happen in this order, context first and auto-accept invites last.
    return newInstance( contextProvider.get(), notificationUtilsProvider.get(), vectorPreferencesProvider.get(), stringProvider.get(), activeSessionDataSourceProvider.get(), iconLoaderProvider.get(), bitmapLoaderProvider.get(), outdatedDetectorProvider.get(), chatUtilsProvider.get(), autoAcceptInvitesProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static NotificationDrawerManager_Factory create(Provider2<Context> contextProvider,
      Provider2<NotificationUtils> notificationUtilsProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider, Provider2<StringProvider> stringProvider,
      Provider2<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider2<IconLoader> iconLoaderProvider, Provider2<BitmapLoader> bitmapLoaderProvider,
      Provider2<OutdatedEventDetector> outdatedDetectorProvider,
      Provider2<ChatUtils> chatUtilsProvider,
      Provider2<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new NotificationDrawerManager_Factory( contextProvider, notificationUtilsProvider, vectorPreferencesProvider, stringProvider, activeSessionDataSourceProvider, iconLoaderProvider, bitmapLoaderProvider, outdatedDetectorProvider, chatUtilsProvider, autoAcceptInvitesProvider);
  }

  /**
   * Lets a caller that already holds all ten dependencies build a manager without providers. The
   * argument order matches the NotificationDrawerManager constructor.
   */
  public static NotificationDrawerManager newInstance(Context context,
      NotificationUtils notificationUtils, VectorPreferences vectorPreferences,
      StringProvider stringProvider, ActiveSessionDataSource activeSessionDataSource,
      IconLoader iconLoader, BitmapLoader bitmapLoader, OutdatedEventDetector outdatedDetector,
      ChatUtils chatUtils, AutoAcceptInvites autoAcceptInvites) {
    return new NotificationDrawerManager( context, notificationUtils, vectorPreferences, stringProvider, activeSessionDataSource, iconLoader, bitmapLoader, outdatedDetector, chatUtils, autoAcceptInvites);
  }
}
