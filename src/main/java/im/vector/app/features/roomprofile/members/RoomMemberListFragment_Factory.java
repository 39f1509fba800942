package im.vector.app.features.roomprofile.members;

import dagger.internal.Factory;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds a RoomMemberListFragment. Argument order follows the fragment constructor: view model
 * factory, controller, avatar renderer, session.
 */
public final class RoomMemberListFragment_Factory implements Factory<RoomMemberListFragment> {
    private final Provider<RoomMemberListViewModel.Factory> viewModelFactoryProvider;
    private final Provider<RoomMemberListController> roomMemberListControllerProvider;
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<Session> sessionProvider;

    public RoomMemberListFragment_Factory(Provider<RoomMemberListViewModel.Factory> viewModelFactoryProvider,
                                          Provider<RoomMemberListController> roomMemberListControllerProvider,
                                          Provider<AvatarRenderer> avatarRendererProvider, Provider<Session> sessionProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.roomMemberListControllerProvider = roomMemberListControllerProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public RoomMemberListFragment get() {
        return newInstance(this.viewModelFactoryProvider.get(), this.roomMemberListControllerProvider.get(),
                this.avatarRendererProvider.get(), this.sessionProvider.get());
    }

    public static RoomMemberListFragment_Factory create(Provider<RoomMemberListViewModel.Factory> viewModelFactoryProvider,
                                                        Provider<RoomMemberListController> roomMemberListControllerProvider,
                                                        Provider<AvatarRenderer> avatarRendererProvider,
                                                        Provider<Session> sessionProvider) {
        return new RoomMemberListFragment_Factory(viewModelFactoryProvider, roomMemberListControllerProvider,
                avatarRendererProvider, sessionProvider);
    }

    public static RoomMemberListFragment newInstance(RoomMemberListViewModel.Factory viewModelFactory,
                                                     RoomMemberListController roomMemberListController,
                                                     AvatarRenderer avatarRenderer, Session session) {
        return new RoomMemberListFragment(viewModelFactory, roomMemberListController, avatarRenderer, session);
    }
}
