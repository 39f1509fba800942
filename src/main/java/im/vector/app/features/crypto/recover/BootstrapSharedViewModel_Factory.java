/*
 * Assembles BootstrapSharedViewModel objects from two values known only at creation time, an
 * initial BootstrapViewState and the sheet's Args, plus six injected dependencies. The six
 * providers are captured in the constructor. get(initialState, args) then draws one value from
 * each provider and forwards everything to the static newInstance, which calls the view model
 * constructor. The class does not implement Factory because its get takes arguments, and
 * BootstrapSharedViewModel_Factory_Impl adapts it to the BootstrapSharedViewModel.Factory
 * interface.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.login.ReAuthHelper;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class BootstrapSharedViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies the cross-signing task that reaches the view model as its bootstrapTask argument.
   */
  private final Provider<BootstrapCrossSigningTask> bootstrapTaskProvider;

  /**
   * Supplies the migration task that reaches the view model as its migrationTask argument.
   */
  private final Provider<BackupToQuadSMigrationTask> migrationTaskProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  public BootstrapSharedViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<ReAuthHelper> reAuthHelperProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.bootstrapTaskProvider = bootstrapTaskProvider;
    this.migrationTaskProvider = migrationTaskProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
  }

  public static BootstrapSharedViewModel_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Session> sessionProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<ReAuthHelper> reAuthHelperProvider) {
    return new BootstrapSharedViewModel_Factory(stringProvider, errorFormatterProvider, sessionProvider, bootstrapTaskProvider, migrationTaskProvider, reAuthHelperProvider);
  }

  /**
   * The argument order must match the BootstrapSharedViewModel constructor exactly: the two
   * runtime values come first, followed by the six dependencies in field order.
   */
  public static BootstrapSharedViewModel newInstance(BootstrapViewState initialState,
      BootstrapBottomSheet.Args args, StringProvider stringProvider,
      ErrorFormatter errorFormatter, Session session,
      BootstrapCrossSigningTask bootstrapTask, BackupToQuadSMigrationTask migrationTask,
      ReAuthHelper reAuthHelper) {
    return new BootstrapSharedViewModel(initialState, args, stringProvider, errorFormatter, session, bootstrapTask, migrationTask, reAuthHelper);
  }

  public BootstrapSharedViewModel get(BootstrapViewState initialState,
      BootstrapBottomSheet.Args args) {
    // Every call asks all six providers for values, so two view models built by this factory share
    // a dependency only if its provider returns the same object both times.
    return newInstance(initialState, args, stringProvider.get(), errorFormatterProvider.get(), sessionProvider.get(), bootstrapTaskProvider.get(), migrationTaskProvider.get(), reAuthHelperProvider.get());
  }
}
