package im.vector.app.features.settings.troubleshoot;

import android.content.Context;
import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.notifications.NotificationUtils;
import javax.inject.Provider;

/**
 * Builds a TestNotification from its providers. Each get() call returns a new test, so a run
 * keeps no result of an earlier one.
 */
public final class TestNotification_Factory implements Factory<TestNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  public TestNotification_Factory(Provider<Context> contextProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestNotification get() {
    return newInstance(contextProvider.get(), notificationUtilsProvider.get(), stringProvider.get());
  }

  public static TestNotification_Factory create(Provider<Context> contextProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<StringProvider> stringProvider) {
    return new TestNotification_Factory(contextProvider, notificationUtilsProvider, stringProvider);
  }

  public static TestNotification newInstance(Context context, NotificationUtils notificationUtils, StringProvider stringProvider) {
    return new TestNotification(context, notificationUtils, stringProvider);
  }
}
