package im.vector.app.features.roomprofile.members;

import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

/**
 * This is not a plain Factory, because the view model needs an initial state that is only known
 * when get is called.
 */
public final class RoomMemberListViewModel_Factory {
    private final Provider<StringProvider> stringProvider;
    private final Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider;
    private final Provider<Session> sessionProvider;

    public RoomMemberListViewModel_Factory(Provider<StringProvider> stringProvider,
                                           Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider,
                                           Provider<Session> sessionProvider) {
        this.stringProvider = stringProvider;
        this.roomMemberSummaryComparatorProvider = roomMemberSummaryComparatorProvider;
        this.sessionProvider = sessionProvider;
    }

    public static RoomMemberListViewModel_Factory create(Provider<StringProvider> stringProvider,
                                                         Provider<RoomMemberSummaryComparator> roomMemberSummaryComparatorProvider,
                                                         Provider<Session> sessionProvider) {
        return new RoomMemberListViewModel_Factory(stringProvider, roomMemberSummaryComparatorProvider, sessionProvider);
    }

    public static RoomMemberListViewModel newInstance(RoomMemberListViewState initialState, StringProvider stringProvider,
                                                      RoomMemberSummaryComparator roomMemberSummaryComparator, Session session) {
        return new RoomMemberListViewModel(initialState, stringProvider, roomMemberSummaryComparator, session);
    }

    /**
     * The initial state comes from the caller; the other dependencies are fetched from their
     * providers on each call.
     */
    public RoomMemberListViewModel get(RoomMemberListViewState initialState) {
        return newInstance(initialState, this.stringProvider.get(), this.roomMemberSummaryComparatorProvider.get(), this.sessionProvider.get());
    }
}
