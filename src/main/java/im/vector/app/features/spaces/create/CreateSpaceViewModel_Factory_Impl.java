/*
 * Adapts CreateSpaceViewModel_Factory to the CreateSpaceViewModel.Factory interface by forwarding
 * create(initialState) to the delegate's get.
 */
package im.vector.app.features.spaces.create;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CreateSpaceViewModel_Factory_Impl implements CreateSpaceViewModel.Factory {
  private final CreateSpaceViewModel_Factory delegateFactory;

  public CreateSpaceViewModel_Factory_Impl(CreateSpaceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateSpaceViewModel create(CreateSpaceState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<CreateSpaceViewModel.Factory> create(
      CreateSpaceViewModel_Factory delegateFactory) {
    // Dagger's InstanceFactory wraps this single adapter, so every get on the returned provider
    // yields that same object.
    return InstanceFactory.create(new CreateSpaceViewModel_Factory_Impl(delegateFactory));
  }
}
