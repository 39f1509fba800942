/*
 * Adapts RoomDirectoryPickerViewModel_Factory to the RoomDirectoryPickerViewModel.Factory
 * interface. create(state) forwards the state to the delegate's get(state), which supplies the
 * injected dependencies.
 */
package im.vector.app.features.roomdirectory.picker;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class RoomDirectoryPickerViewModel_Factory_Impl implements RoomDirectoryPickerViewModel.Factory {
  private final RoomDirectoryPickerViewModel_Factory delegateFactory;

  public RoomDirectoryPickerViewModel_Factory_Impl(RoomDirectoryPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDirectoryPickerViewModel create(RoomDirectoryPickerViewState state) {
    // Each call builds a new view model through the delegate. The adapter keeps no state apart
    // from the delegate.
    return delegateFactory.get(state);
  }

  public static Provider<RoomDirectoryPickerViewModel.Factory> create(
      RoomDirectoryPickerViewModel_Factory delegateFactory) {
    // The adapter is returned through InstanceFactory.create, typed as a Provider of the Factory interface.
    return InstanceFactory.create(new RoomDirectoryPickerViewModel_Factory_Impl(delegateFactory));
  }
}
