/*
 * Supplies TestFirebaseToken instances for injection without caller arguments, since both
 * constructor inputs, the activity and the StringProvider, come from providers. get resolves each
 * provider on every call and passes the results to newInstance, which calls the constructor.
 * create wraps a pair of providers in a new factory.
 */
package im.vector.app.gplay.features.settings.troubleshoot;

import androidx.appcompat.app.AppCompatActivity;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TestFirebaseToken_Factory implements Factory<TestFirebaseToken> {
  private final Provider<AppCompatActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  public TestFirebaseToken_Factory(Provider<AppCompatActivity> contextProvider,
      Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestFirebaseToken get() {
    return newInstance(contextProvider.get(), stringProvider.get());
  }

  public static TestFirebaseToken_Factory create(Provider<AppCompatActivity> contextProvider,
      Provider<StringProvider> stringProvider) {
    return new TestFirebaseToken_Factory(contextProvider, stringProvider);
  }

  public static TestFirebaseToken newInstance(AppCompatActivity context, StringProvider stringProvider) {
    return new TestFirebaseToken(context, stringProvider);
  }
}
