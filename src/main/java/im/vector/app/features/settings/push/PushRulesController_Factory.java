/*
 * Dagger factory for PushRulesController. Each get call asks the StringProvider provider for a
 * value and passes it to a new controller. create and newInstance offer the same steps as static
 * calls.
 */
package im.vector.app.features.settings.push;

import im.vector.app.core.resources.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushRulesController_Factory implements Factory<PushRulesController> {
  private final Provider<StringProvider> stringProvider;

  public PushRulesController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PushRulesController get() {
    return newInstance(stringProvider.get());
  }

  public static PushRulesController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new PushRulesController_Factory(stringProvider);
  }

  public static PushRulesController newInstance(StringProvider stringProvider) {
    return new PushRulesController(stringProvider);
  }
}
