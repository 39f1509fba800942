/*
 * Supplies AccountDataEpoxyController instances built around a StringProvider fetched from the
 * held provider.
 */
package im.vector.app.features.settings.devtools;

import im.vector.app.core.resources.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDataEpoxyController_Factory implements Factory<AccountDataEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  public AccountDataEpoxyController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AccountDataEpoxyController get() {
    // A fresh controller per call; the provider is asked once each time.
    return newInstance(stringProvider.get());
  }

  public static AccountDataEpoxyController_Factory create(Provider<StringProvider> stringProvider) {
    return new AccountDataEpoxyController_Factory(stringProvider);
  }

  /**
   * Builds directly from a ready StringProvider, skipping the provider; get routes through here
   * too.
   */
  public static AccountDataEpoxyController newInstance(StringProvider stringProvider) {
    return new AccountDataEpoxyController(stringProvider);
  }
}
