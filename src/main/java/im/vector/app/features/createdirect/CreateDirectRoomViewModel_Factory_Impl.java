/*
 * Exposes CreateDirectRoomViewModel_Factory as CreateDirectRoomViewModel.Factory by forwarding
 * each create(initialState) call to the delegate's get.
 */
package im.vector.app.features.createdirect;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CreateDirectRoomViewModel_Factory_Impl implements CreateDirectRoomViewModel.Factory {
    private final CreateDirectRoomViewModel_Factory delegateFactory;

    public CreateDirectRoomViewModel_Factory_Impl(CreateDirectRoomViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CreateDirectRoomViewModel create(CreateDirectRoomViewState initialState) {
        return delegateFactory.get(initialState);
    }

    /**
     * The returned Provider always hands back the single adapter built here around the given
     * delegate.
     */
    public static Provider<CreateDirectRoomViewModel.Factory> create(CreateDirectRoomViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new CreateDirectRoomViewModel_Factory_Impl(delegateFactory));
    }
}
