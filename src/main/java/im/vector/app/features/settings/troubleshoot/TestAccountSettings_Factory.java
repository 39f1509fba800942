package im.vector.app.features.settings.troubleshoot;

import dagger.internal.Factory;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;

/**
 * Builds a TestAccountSettings from its providers. Each get() call returns a new test, so a run
 * keeps no result of an earlier one.
 */
public final class TestAccountSettings_Factory implements Factory<TestAccountSettings> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public TestAccountSettings_Factory(Provider<StringProvider> stringProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.stringProvider = stringProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public TestAccountSettings get() {
    return newInstance(stringProvider.get(), activeSessionHolderProvider.get());
  }

  public static TestAccountSettings_Factory create(Provider<StringProvider> stringProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new TestAccountSettings_Factory(stringProvider, activeSessionHolderProvider);
  }

  public static TestAccountSettings newInstance(StringProvider stringProvider, ActiveSessionHolder activeSessionHolder) {
    return new TestAccountSettings(stringProvider, activeSessionHolder);
  }
}
