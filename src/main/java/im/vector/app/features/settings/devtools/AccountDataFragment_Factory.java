/*
 * Creates AccountDataFragment with its view-model factory and epoxy controller, each drawn from a
 * provider when get runs rather than when this factory is built.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDataFragment_Factory implements Factory<AccountDataFragment> {
  private final Provider<AccountDataViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AccountDataEpoxyController> epoxyControllerProvider;

  public AccountDataFragment_Factory(Provider<AccountDataViewModel.Factory> viewModelFactoryProvider,
      Provider<AccountDataEpoxyController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public AccountDataFragment get() {
    // Providers are read in constructor order, view-model factory first, and a new fragment
    // results each call.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static AccountDataFragment_Factory create(
      Provider<AccountDataViewModel.Factory> viewModelFactoryProvider,
      Provider<AccountDataEpoxyController> epoxyControllerProvider) {
    return new AccountDataFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  /**
   * Lets callers holding ready objects skip the providers; get delegates here.
   */
  public static AccountDataFragment newInstance(AccountDataViewModel.Factory viewModelFactory,
      AccountDataEpoxyController epoxyController) {
    return new AccountDataFragment(viewModelFactory, epoxyController);
  }
}
