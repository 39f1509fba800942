/*
 * Adapts DeactivateAccountViewModel_Factory to the DeactivateAccountViewModel.Factory interface,
 * so code holding only the interface, such as the fragment's factory, can create view models.
 * create(state) just forwards to the delegate's get(state). The static create puts one adapter
 * into a provider that always hands back that same instance.
 */
package im.vector.app.features.settings.account.deactivation;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class DeactivateAccountViewModel_Factory_Impl implements DeactivateAccountViewModel.Factory {
  private final DeactivateAccountViewModel_Factory delegateFactory;

  public DeactivateAccountViewModel_Factory_Impl(
      DeactivateAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeactivateAccountViewModel create(
      DeactivateAccountViewState deactivateAccountViewState) {
    return delegateFactory.get(deactivateAccountViewState);
  }

  /**
   * Wraps a new adapter with InstanceFactory.create and returns it typed as a provider of the factory interface.
   */
  public static Provider<DeactivateAccountViewModel.Factory> create(
      DeactivateAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(delegateFactory));
  }
}
