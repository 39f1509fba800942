package im.vector.app.gplay.features.settings.troubleshoot;

import androidx.appcompat.app.AppCompatActivity;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get call builds a new TestPlayServices check from the values the context and StringProvider
 * providers yield at that moment.
 */
public final class TestPlayServices_Factory implements Factory<TestPlayServices> {
  private final Provider<AppCompatActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  public TestPlayServices_Factory(Provider<AppCompatActivity> contextProvider,
      Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestPlayServices get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static TestPlayServices_Factory create(Provider<AppCompatActivity> contextProvider,
      Provider<StringProvider> stringProvider) {
    return new TestPlayServices_Factory(contextProvider, stringProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can skip the providers.
   */
  public static TestPlayServices newInstance(AppCompatActivity context, StringProvider stringProvider) {
    return new TestPlayServices(context, stringProvider);
  }
}
