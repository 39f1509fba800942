/*
 * Adapts VerificationBottomSheetViewModel_Factory to the VerificationBottomSheetViewModel.Factory
 * interface. Each create call is forwarded to the delegate's get with the same state and args.
 */
package im.vector.app.features.crypto.verification;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class VerificationBottomSheetViewModel_Factory_Impl implements VerificationBottomSheetViewModel.Factory {
  private final VerificationBottomSheetViewModel_Factory delegateFactory;

  public VerificationBottomSheetViewModel_Factory_Impl(VerificationBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationBottomSheetViewModel create(VerificationBottomSheetViewState initialState,
      VerificationBottomSheet.VerificationArgs args) {
    return delegateFactory.get(initialState, args);
  }

  public static Provider<VerificationBottomSheetViewModel.Factory> create(VerificationBottomSheetViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one Impl object from every get(), so all injection sites share
    // it and its delegate.
    return InstanceFactory.create(new VerificationBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
