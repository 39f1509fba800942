/*
 * Creates UnrecognizedCertificateDialog instances for Dagger. The factory holds two providers, and
 * each call to get() pulls an ActiveSessionHolder and a StringProvider from them and passes both
 * to the dialog's constructor.
 */
package im.vector.app.core.dialogs;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UnrecognizedCertificateDialog_Factory implements Factory<UnrecognizedCertificateDialog> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<StringProvider> stringProvider;

  public UnrecognizedCertificateDialog_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UnrecognizedCertificateDialog get() {
    // Both providers are queried here, not in the constructor, so dependencies are resolved only
    // when a dialog is requested, and every call builds a new dialog.
    return newInstance(activeSessionHolderProvider.get(), stringProvider.get());
  }

  public static UnrecognizedCertificateDialog_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    return new UnrecognizedCertificateDialog_Factory(activeSessionHolderProvider, stringProvider);
  }

  /**
   * Builds the dialog directly from dependencies that are already resolved, without going through
   * the providers.
   */
  public static UnrecognizedCertificateDialog newInstance(ActiveSessionHolder activeSessionHolder,
      StringProvider stringProvider) {
    return new UnrecognizedCertificateDialog(activeSessionHolder, stringProvider);
  }
}
