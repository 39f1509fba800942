/*
 * Builds DeactivateAccountFragment instances for Dagger. get() pulls a
 * DeactivateAccountViewModel.Factory from the stored provider and passes it to the fragment's
 * constructor through newInstance. create() is the static entry that wires the provider in, and
 * newInstance builds a fragment from an already-resolved factory.
 */
package im.vector.app.features.settings.account.deactivation;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeactivateAccountFragment_Factory implements Factory<DeactivateAccountFragment> {
  private final Provider<DeactivateAccountViewModel.Factory> viewModelFactoryProvider;

  public DeactivateAccountFragment_Factory(
      Provider<DeactivateAccountViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DeactivateAccountFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DeactivateAccountFragment_Factory create(
      Provider<DeactivateAccountViewModel.Factory> viewModelFactoryProvider) {
    return new DeactivateAccountFragment_Factory(viewModelFactoryProvider);
  }

  public static DeactivateAccountFragment newInstance(
      DeactivateAccountViewModel.Factory viewModelFactory) {
    return new DeactivateAccountFragment(viewModelFactory);
  }
}
