package im.vector.app.features.roomprofile.members;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts the delegate factory to the RoomMemberListViewModel.Factory interface that the fragment
 * receives.
 */
public final class RoomMemberListViewModel_Factory_Impl implements RoomMemberListViewModel.Factory {
    private final RoomMemberListViewModel_Factory delegateFactory;

    public RoomMemberListViewModel_Factory_Impl(RoomMemberListViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RoomMemberListViewModel create(RoomMemberListViewState initialState) {
        return this.delegateFactory.get(initialState);
    }

    public static Provider<RoomMemberListViewModel.Factory> create(RoomMemberListViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new RoomMemberListViewModel_Factory_Impl(delegateFactory));
    }
}
