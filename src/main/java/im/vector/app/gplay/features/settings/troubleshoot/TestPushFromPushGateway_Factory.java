package im.vector.app.gplay.features.settings.troubleshoot;

import androidx.appcompat.app.AppCompatActivity;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.resources.StringProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Keeps one provider per TestPushFromPushGateway constructor dependency and builds a new test on
 * every get call.
 */
public final class TestPushFromPushGateway_Factory implements Provider4<TestPushFromPushGateway> {
  private final Provider2<AppCompatActivity> contextProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  private final Provider2<PushersManager> pushersManagerProvider;

  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  public TestPushFromPushGateway_Factory(Provider2<AppCompatActivity> contextProvider,
      Provider2<StringProvider> stringProvider, Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<PushersManager> pushersManagerProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public TestPushFromPushGateway get() {
    // All five providers are queried on each get, in constructor order. This factory keeps no
    // instance between calls.
    return newInstance(contextProvider.get(), stringProvider.get(), errorFormatterProvider.get(), pushersManagerProvider.get(), activeSessionHolderProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get is called.
   */
  public static TestPushFromPushGateway_Factory create(
      Provider2<AppCompatActivity> contextProvider, Provider2<StringProvider> stringProvider,
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<PushersManager> pushersManagerProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new TestPushFromPushGateway_Factory(contextProvider, stringProvider, errorFormatterProvider, pushersManagerProvider, activeSessionHolderProvider);
  }

  /**
   * Argument order must match the TestPushFromPushGateway constructor: context, strings, error
   * formatter, pushers manager, session holder. All five types differ, so a reordering fails to
   * compile.
   */
  public static TestPushFromPushGateway newInstance(AppCompatActivity context,
      StringProvider stringProvider, ErrorFormatter errorFormatter, PushersManager pushersManager,
      ActiveSessionHolder activeSessionHolder) {
    return new TestPushFromPushGateway(context, stringProvider, errorFormatter, pushersManager, activeSessionHolder);
  }
}
