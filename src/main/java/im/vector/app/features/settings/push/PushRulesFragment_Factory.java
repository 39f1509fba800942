/*
 * Dagger factory for PushRulesFragment. Each get call takes a PushRulesController from the
 * provider and builds a new fragment with it. create wraps a provider, and newInstance builds a
 * fragment straight from a controller.
 */
package im.vector.app.features.settings.push;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushRulesFragment_Factory implements Factory<PushRulesFragment> {
  private final Provider<PushRulesController> epoxyControllerProvider;

  public PushRulesFragment_Factory(Provider<PushRulesController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  @Override
  public PushRulesFragment get() {
    return newInstance(epoxyControllerProvider.get());
  }

  public static PushRulesFragment_Factory create(
      Provider<PushRulesController> epoxyControllerProvider) {
    return new PushRulesFragment_Factory(epoxyControllerProvider);
  }

  public static PushRulesFragment newInstance(PushRulesController epoxyController) {
    return new PushRulesFragment(epoxyController);
  }
}
