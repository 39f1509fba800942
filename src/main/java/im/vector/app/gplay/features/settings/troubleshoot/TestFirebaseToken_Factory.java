package im.vector.app.gplay.features.settings.troubleshoot;

import androidx.appcompat.app.AppCompatActivity;

import im.vector.app.core.resources.StringProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get call builds a new TestFirebaseToken from the values the context and StringProvider
 * providers yield at that moment.
 */
public final class TestFirebaseToken_Factory implements Provider4<TestFirebaseToken> {
  private final Provider2<AppCompatActivity> contextProvider;

  private final Provider2<StringProvider> stringProvider;

  public TestFirebaseToken_Factory(Provider2<AppCompatActivity> contextProvider,
      Provider2<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestFirebaseToken get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static TestFirebaseToken_Factory create(Provider2<AppCompatActivity> contextProvider,
      Provider2<StringProvider> stringProvider) {
    return new TestFirebaseToken_Factory(contextProvider, stringProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can skip the providers.
   */
  public static TestFirebaseToken newInstance(AppCompatActivity context, StringProvider stringProvider) {
    return new TestFirebaseToken(context, stringProvider);
  }
}
