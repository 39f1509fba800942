/*
 * Supplies TestPushFromPushGateway instances for injection. It gathers five constructor inputs
 * from providers: the activity, StringProvider, ErrorFormatter, PushersManager and
 * ActiveSessionHolder. get resolves every provider on each call and forwards the values to
 * newInstance, which calls the constructor. The static create only stores the providers, so no
 * dependency is resolved until get runs.
 */
package im.vector.app.gplay.features.settings.troubleshoot;

import androidx.appcompat.app.AppCompatActivity;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TestPushFromPushGateway_Factory implements Factory<TestPushFromPushGateway> {
  private final Provider<AppCompatActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * Each provider is kept as given and nothing is fetched here, so a provider that throws does so
   * only later, inside get.
   */
  public TestPushFromPushGateway_Factory(Provider<AppCompatActivity> contextProvider,
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public TestPushFromPushGateway get() {
    // The argument order must match newInstance and the TestPushFromPushGateway constructor. All
    // five parameters have distinct types, so a swap would fail to compile rather than mix up
    // values.
    return newInstance(contextProvider.get(), stringProvider.get(), errorFormatterProvider.get(), pushersManagerProvider.get(), activeSessionHolderProvider.get());
  }

  public static TestPushFromPushGateway_Factory create(
      Provider<AppCompatActivity> contextProvider, Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new TestPushFromPushGateway_Factory(contextProvider, stringProvider, errorFormatterProvider, pushersManagerProvider, activeSessionHolderProvider);
  }

  public static TestPushFromPushGateway newInstance(AppCompatActivity context,
      StringProvider stringProvider, ErrorFormatter errorFormatter, PushersManager pushersManager,
      ActiveSessionHolder activeSessionHolder) {
    return new TestPushFromPushGateway(context, stringProvider, errorFormatter, pushersManager, activeSessionHolder);
  }
}
