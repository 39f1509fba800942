package im.vector.app.gplay.features.settings.troubleshoot;

import androidx.appcompat.app.AppCompatActivity;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new TestTokenRegistration on every get call from the values its four providers yield.
 */
public final class TestTokenRegistration_Factory implements Factory<TestTokenRegistration> {
  private final Provider<AppCompatActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public TestTokenRegistration_Factory(Provider<AppCompatActivity> contextProvider,
      Provider<StringProvider> stringProvider, Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public TestTokenRegistration get() {
    return newInstance(contextProvider.get(), stringProvider.get(), pushersManagerProvider.get(), activeSessionHolderProvider.get());
  }

  public static TestTokenRegistration_Factory create(Provider<AppCompatActivity> contextProvider,
      Provider<StringProvider> stringProvider, Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new TestTokenRegistration_Factory(contextProvider, stringProvider, pushersManagerProvider, activeSessionHolderProvider);
  }

  public static TestTokenRegistration newInstance(AppCompatActivity context,
      StringProvider stringProvider, PushersManager pushersManager,
      ActiveSessionHolder activeSessionHolder) {
    return new TestTokenRegistration(context, stringProvider, pushersManager, activeSessionHolder);
  }
}
