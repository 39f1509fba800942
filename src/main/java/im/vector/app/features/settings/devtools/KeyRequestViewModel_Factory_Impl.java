package im.vector.app.features.settings.devtools;

import unnamed.DependencyProvider;
import unnamed.InstanceProviders;

/**
 * Adapts the delegate to KeyRequestViewModel.Factory; the static create wraps one Impl into a
 * provider for injection.
 */
public final class KeyRequestViewModel_Factory_Impl implements KeyRequestViewModel.Factory {
  private final KeyRequestViewModel_Factory delegateFactory;

  public KeyRequestViewModel_Factory_Impl(KeyRequestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyRequestViewModel create(KeyRequestViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static DependencyProvider<KeyRequestViewModel.Factory> create(
      KeyRequestViewModel_Factory delegateFactory) {
    return InstanceProviders.of(new KeyRequestViewModel_Factory_Impl(delegateFactory));
  }
}
