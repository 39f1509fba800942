package im.vector.app.features.roomprofile.members;

import dagger.internal.Factory;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds a RoomMemberListController from five providers. Each get() call returns a new controller,
 * with a filter of its own.
 */
public final class RoomMemberListController_Factory implements Factory<RoomMemberListController> {
    private final Provider<AvatarRenderer> avatarRendererProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<ColorProvider> colorProvider;
    private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

    public RoomMemberListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
                                            Provider<StringProvider> stringProvider, Provider<Session> sessionProvider,
                                            Provider<ColorProvider> colorProvider,
                                            Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
        this.stringProvider = stringProvider;
        this.sessionProvider = sessionProvider;
        this.colorProvider = colorProvider;
        this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
    }

    @Override
    public RoomMemberListController get() {
        return newInstance(this.avatarRendererProvider.get(), this.stringProvider.get(), this.sessionProvider.get(),
                this.colorProvider.get(), this.roomMemberSummaryFilterProvider.get());
    }

    public static RoomMemberListController_Factory create(Provider<AvatarRenderer> avatarRendererProvider,
                                                          Provider<StringProvider> stringProvider, Provider<Session> sessionProvider,
                                                          Provider<ColorProvider> colorProvider,
                                                          Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider) {
        return new RoomMemberListController_Factory(avatarRendererProvider, stringProvider, sessionProvider, colorProvider,
                roomMemberSummaryFilterProvider);
    }

    public static RoomMemberListController newInstance(AvatarRenderer avatarRenderer, StringProvider stringProvider,
                                                       Session session, ColorProvider colorProvider,
                                                       RoomMemberSummaryFilter roomMemberSummaryFilter) {
        return new RoomMemberListController(avatarRenderer, stringProvider, session, colorProvider, roomMemberSummaryFilter);
    }
}
