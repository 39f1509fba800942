package im.vector.app.features.settings.devtools;

import im.vector.app.core.resources.StringProvider;

import unnamed.BindingFactory;
import unnamed.DependencyProvider;

public final class AccountDataEpoxyController_Factory implements BindingFactory<AccountDataEpoxyController> {
  private final DependencyProvider<StringProvider> stringProvider;

  public AccountDataEpoxyController_Factory(DependencyProvider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AccountDataEpoxyController get() {
    // Each call builds a new controller with whatever StringProvider the provider yields at that
    // moment.
    return newInstance(stringProvider.get());
  }

  /**
   * create only stores the provider and never calls it.
   */
  public static AccountDataEpoxyController_Factory create(DependencyProvider<StringProvider> stringProvider) {
    return new AccountDataEpoxyController_Factory(stringProvider);
  }

  public static AccountDataEpoxyController newInstance(StringProvider stringProvider) {
    return new AccountDataEpoxyController(stringProvider);
  }
}
