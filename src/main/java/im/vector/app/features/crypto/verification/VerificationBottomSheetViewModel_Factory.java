/*
 * Assisted factory for VerificationBottomSheetViewModel. The session, supported-methods provider
 * and string provider come from injection. The initial state and verification args are supplied by
 * the caller at creation time. VerificationBottomSheetViewModel_Factory_Impl delegates to get()
 * here, which merges both kinds of input and calls the constructor through newInstance.
 */
package im.vector.app.features.crypto.verification;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * This class does not implement dagger's Factory, because its get() needs two runtime arguments
 * that injection cannot supply.
 */
public final class VerificationBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<StringProvider> stringProvider;

  public VerificationBottomSheetViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stringProvider = stringProvider;
  }

  public static VerificationBottomSheetViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StringProvider> stringProvider) {
    return new VerificationBottomSheetViewModel_Factory(sessionProvider, supportedVerificationMethodsProvider, stringProvider);
  }

  /**
   * The argument order matches the view model constructor: caller-supplied state and args first,
   * then the three injected dependencies.
   */
  public static VerificationBottomSheetViewModel newInstance(
      VerificationBottomSheetViewState initialState, VerificationBottomSheet.VerificationArgs args, Session session,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      StringProvider stringProvider) {
    return new VerificationBottomSheetViewModel(initialState, args, session, supportedVerificationMethodsProvider, stringProvider);
  }

  public VerificationBottomSheetViewModel get(VerificationBottomSheetViewState initialState,
      VerificationBottomSheet.VerificationArgs args) {
    // All three providers are resolved on each call, so each view model gets whatever instances
    // those bindings yield at that moment.
    return newInstance(initialState, args, sessionProvider.get(), supportedVerificationMethodsProvider.get(), stringProvider.get());
  }
}
