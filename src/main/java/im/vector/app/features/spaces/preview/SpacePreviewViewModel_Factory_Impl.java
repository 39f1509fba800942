/*
 * Adapts SpacePreviewViewModel_Factory to the SpacePreviewViewModel.Factory interface, so code
 * that asks for that interface can turn a state into a view model. create(state) just forwards to
 * the delegate's get.
 */
package im.vector.app.features.spaces.preview;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class SpacePreviewViewModel_Factory_Impl implements SpacePreviewViewModel.Factory {
  private final SpacePreviewViewModel_Factory delegateFactory;

  public SpacePreviewViewModel_Factory_Impl(SpacePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpacePreviewViewModel create(SpacePreviewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SpacePreviewViewModel.Factory> create(SpacePreviewViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
    // same object.
    return InstanceFactory.create(new SpacePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
