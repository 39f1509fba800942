package im.vector.app.features.settings.notifications;

import dagger.internal.Factory;
import im.vector.app.push.fcm.NotificationTroubleshootTestManagerFactory;
import javax.inject.Provider;

/**
 * The troubleshooter reaches its tests only through the manager factory.
 */
public final class VectorSettingsNotificationsTroubleshootFragment_Factory implements Factory<VectorSettingsNotificationsTroubleshootFragment> {
  private final Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider;

  public VectorSettingsNotificationsTroubleshootFragment_Factory(Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider) {
    this.testManagerFactoryProvider = testManagerFactoryProvider;
  }

  @Override
  public VectorSettingsNotificationsTroubleshootFragment get() {
    return newInstance(testManagerFactoryProvider.get());
  }

  public static VectorSettingsNotificationsTroubleshootFragment_Factory create(Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider) {
    return new VectorSettingsNotificationsTroubleshootFragment_Factory(testManagerFactoryProvider);
  }

  public static VectorSettingsNotificationsTroubleshootFragment newInstance(NotificationTroubleshootTestManagerFactory testManagerFactory) {
    return new VectorSettingsNotificationsTroubleshootFragment(testManagerFactory);
  }
}
