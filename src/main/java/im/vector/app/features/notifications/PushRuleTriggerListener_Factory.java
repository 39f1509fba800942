/*
 * Builds PushRuleTriggerListener from an event resolver and the NotificationDrawerManager, both
 * read from providers at each get call. The static create wraps the two providers, and newInstance
 * passes the two values to the constructor in that order.
 */
package im.vector.app.features.notifications;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PushRuleTriggerListener_Factory implements Factory<PushRuleTriggerListener> {
  private final Provider<NotifiableEventResolver> resolverProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public PushRuleTriggerListener_Factory(Provider<NotifiableEventResolver> resolverProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.resolverProvider = resolverProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  @Override
  public PushRuleTriggerListener get() {
    // The drawer manager comes from its own provider, so whether it is the same object the
    // broadcast receiver holds depends on the provider passed in, not on this class.
    return newInstance(resolverProvider.get(), notificationDrawerManagerProvider.get());
  }

  public static PushRuleTriggerListener_Factory create(
      Provider<NotifiableEventResolver> resolverProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new PushRuleTriggerListener_Factory(resolverProvider, notificationDrawerManagerProvider);
  }

  public static PushRuleTriggerListener newInstance(NotifiableEventResolver resolver,
      NotificationDrawerManager notificationDrawerManager) {
    return new PushRuleTriggerListener(resolver, notificationDrawerManager);
  }
}
