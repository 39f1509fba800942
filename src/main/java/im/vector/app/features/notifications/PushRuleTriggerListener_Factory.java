package im.vector.app.features.notifications;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a new PushRuleTriggerListener on every get() call. Nothing is kept between calls.
 */
public final class PushRuleTriggerListener_Factory implements Provider4<PushRuleTriggerListener> {
  private final Provider2<NotifiableEventResolver> resolverProvider;

  private final Provider2<NotificationDrawerManager> notificationDrawerManagerProvider;

  public PushRuleTriggerListener_Factory(Provider2<NotifiableEventResolver> resolverProvider,
      Provider2<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.resolverProvider = resolverProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  @Override
  public PushRuleTriggerListener get() {
    // The resolver provider is called before the drawer manager provider.
    return newInstance(resolverProvider.get(), notificationDrawerManagerProvider.get());
  }

  public static PushRuleTriggerListener_Factory create(
      Provider2<NotifiableEventResolver> resolverProvider,
      Provider2<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new PushRuleTriggerListener_Factory(resolverProvider, notificationDrawerManagerProvider);
  }

  /**
   * Builds a listener from an existing resolver and drawer manager, bypassing the providers.
   */
  public static PushRuleTriggerListener newInstance(NotifiableEventResolver resolver,
      NotificationDrawerManager notificationDrawerManager) {
    return new PushRuleTriggerListener(resolver, notificationDrawerManager);
  }
}
