/*
 * Adapts AccountDataViewModel_Factory to the AccountDataViewModel.Factory interface by forwarding
 * each create(state) call to the delegate's get.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class AccountDataViewModel_Factory_Impl implements AccountDataViewModel.Factory {
  private final AccountDataViewModel_Factory delegateFactory;

  public AccountDataViewModel_Factory_Impl(AccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountDataViewModel create(AccountDataViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Static overload of create: wraps one adapter in InstanceFactory, whose get keeps returning
   * that same adapter.
   */
  public static Provider<AccountDataViewModel.Factory> create(
      AccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
