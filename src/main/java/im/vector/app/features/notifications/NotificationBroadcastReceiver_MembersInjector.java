package im.vector.app.features.notifications;

import im.vector.app.core.di.ActiveSessionHolder;

import unnamed.MembersInjector;
import unnamed.Provider2;

/**
 * Fills the receiver's notificationDrawerManager and activeSessionHolder fields from the providers
 * given here. It does not construct the receiver.
 */
public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  private final Provider2<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  public NotificationBroadcastReceiver_MembersInjector(
      Provider2<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public static MembersInjector<NotificationBroadcastReceiver> create(
      Provider2<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new NotificationBroadcastReceiver_MembersInjector(notificationDrawerManagerProvider, activeSessionHolderProvider);
  }

  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    // Each provider is asked again on every injectMembers call, the drawer manager before the
    // session holder.
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
  }

  /**
   * The static setters assign a field directly, without going through a provider.
   */
  public static void injectNotificationDrawerManager(NotificationBroadcastReceiver instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectActiveSessionHolder(NotificationBroadcastReceiver instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }
}
