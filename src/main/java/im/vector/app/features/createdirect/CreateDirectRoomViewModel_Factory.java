package im.vector.app.features.createdirect;

import unnamed.Provider2;
import unnamed.Session2;
import unnamed.SuspendStringMapper;

/**
 * Not a provider. Creating the view model needs a caller-supplied initial state, which get() takes
 * as its argument.
 */
public final class CreateDirectRoomViewModel_Factory {
    private final Provider2<SuspendStringMapper> rawServiceProvider;

    private final Provider2<Session2> sessionProvider;

    public CreateDirectRoomViewModel_Factory(Provider2<SuspendStringMapper> rawServiceProvider, Provider2<Session2> sessionProvider) {
        this.rawServiceProvider = rawServiceProvider;
        this.sessionProvider = sessionProvider;
    }

    public static CreateDirectRoomViewModel_Factory create(Provider2<SuspendStringMapper> rawServiceProvider, Provider2<Session2> sessionProvider) {
        return new CreateDirectRoomViewModel_Factory(rawServiceProvider, sessionProvider);
    }

    public static CreateDirectRoomViewModel newInstance(CreateDirectRoomViewState initialState, SuspendStringMapper rawService, Session2 session) {
        return new CreateDirectRoomViewModel(initialState, rawService, session);
    }

    /**
     * The initial state comes from the caller. The raw service and the session are looked up again
     * on every call.
     */
    public CreateDirectRoomViewModel get(CreateDirectRoomViewState initialState) {
        return newInstance(initialState, rawServiceProvider.get(), sessionProvider.get());
    }
}
