/*
 * Adapts SharedSecureStorageViewModel_Factory to the SharedSecureStorageViewModel.Factory
 * interface. Its create(initialState, args) forwards both arguments to the delegate's get, which
 * adds the injected StringProvider and Session.
 */
package im.vector.app.features.crypto.quads;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SharedSecureStorageViewModel_Factory_Impl implements SharedSecureStorageViewModel.Factory {
  private final SharedSecureStorageViewModel_Factory delegateFactory;

  public SharedSecureStorageViewModel_Factory_Impl(
      SharedSecureStorageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SharedSecureStorageViewModel create(SharedSecureStorageViewState initialState,
      SharedSecureStorageActivity.Args args) {
    return delegateFactory.get(initialState, args);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned provider yields
   * that same adapter object.
   */
  public static Provider<SharedSecureStorageViewModel.Factory> create(
      SharedSecureStorageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SharedSecureStorageViewModel_Factory_Impl(delegateFactory));
  }
}
