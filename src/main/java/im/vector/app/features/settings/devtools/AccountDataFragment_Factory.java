package im.vector.app.features.settings.devtools;

import unnamed.BindingFactory;
import unnamed.DependencyProvider;

/**
 * The fragment gets its view model factory and controller as constructor arguments through this
 * factory.
 */
public final class AccountDataFragment_Factory implements BindingFactory<AccountDataFragment> {
  private final DependencyProvider<AccountDataViewModel.Factory> viewModelFactoryProvider;

  private final DependencyProvider<AccountDataEpoxyController> epoxyControllerProvider;

  public AccountDataFragment_Factory(DependencyProvider<AccountDataViewModel.Factory> viewModelFactoryProvider,
      DependencyProvider<AccountDataEpoxyController> epoxyControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public AccountDataFragment get() {
    // Both providers are called on every get(), so each fragment gets its own controller unless
    // the provider shares one.
    return newInstance(viewModelFactoryProvider.get(), epoxyControllerProvider.get());
  }

  public static AccountDataFragment_Factory create(
      DependencyProvider<AccountDataViewModel.Factory> viewModelFactoryProvider,
      DependencyProvider<AccountDataEpoxyController> epoxyControllerProvider) {
    return new AccountDataFragment_Factory(viewModelFactoryProvider, epoxyControllerProvider);
  }

  public static AccountDataFragment newInstance(AccountDataViewModel.Factory viewModelFactory,
      AccountDataEpoxyController epoxyController) {
    return new AccountDataFragment(viewModelFactory, epoxyController);
  }
}
