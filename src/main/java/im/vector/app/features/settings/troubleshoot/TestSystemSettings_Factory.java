package im.vector.app.features.settings.troubleshoot;

import android.content.Context;
import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;

/**
 * Builds a TestSystemSettings from its providers. Each get() call returns a new test, so a run
 * keeps no result of an earlier one.
 */
public final class TestSystemSettings_Factory implements Factory<TestSystemSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  public TestSystemSettings_Factory(Provider<Context> contextProvider, Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestSystemSettings get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static TestSystemSettings_Factory create(Provider<Context> contextProvider, Provider<StringProvider> stringProvider) {
    return new TestSystemSettings_Factory(contextProvider, stringProvider);
  }

  public static TestSystemSettings newInstance(Context context, StringProvider stringProvider) {
    return new TestSystemSettings(context, stringProvider);
  }
}
