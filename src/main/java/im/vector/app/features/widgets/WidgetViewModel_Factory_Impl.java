/*
 * Adapts WidgetViewModel_Factory to the WidgetViewModel.Factory interface by forwarding
 * create(initialState) to the delegate's get(initialState).
 */
package im.vector.app.features.widgets;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class WidgetViewModel_Factory_Impl implements WidgetViewModel.Factory {
  private final WidgetViewModel_Factory delegateFactory;

  public WidgetViewModel_Factory_Impl(WidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetViewModel create(WidgetViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Returns a provider fixed to a single adapter, so each get() on it hands back that same adapter
   * object.
   */
  public static Provider<WidgetViewModel.Factory> create(
      WidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetViewModel_Factory_Impl(delegateFactory));
  }
}
