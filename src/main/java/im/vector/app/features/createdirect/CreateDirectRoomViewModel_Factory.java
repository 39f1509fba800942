/*
 * Builds CreateDirectRoomViewModel instances, taking the initial state from the caller and a
 * SuspendStringMapper and a Session from providers. get(initialState) fetches both and passes all
 * three to newInstance. It has no Factory interface of its own;
 * CreateDirectRoomViewModel_Factory_Impl exposes it as CreateDirectRoomViewModel.Factory.
 */
package im.vector.app.features.createdirect;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;
import unnamed.SuspendStringMapper;

public final class CreateDirectRoomViewModel_Factory {
    private final Provider<SuspendStringMapper> rawServiceProvider;

    private final Provider<Session> sessionProvider;

    public CreateDirectRoomViewModel_Factory(Provider<SuspendStringMapper> rawServiceProvider, Provider<Session> sessionProvider) {
        this.rawServiceProvider = rawServiceProvider;
        this.sessionProvider = sessionProvider;
    }

    public static CreateDirectRoomViewModel_Factory create(Provider<SuspendStringMapper> rawServiceProvider, Provider<Session> sessionProvider) {
        return new CreateDirectRoomViewModel_Factory(rawServiceProvider, sessionProvider);
    }

    public static CreateDirectRoomViewModel newInstance(CreateDirectRoomViewState initialState, SuspendStringMapper rawService, Session session) {
        return new CreateDirectRoomViewModel(initialState, rawService, session);
    }

    /**
     * Both providers are queried once on every call, in the same order as the constructor's
     * parameters.
     */
    public CreateDirectRoomViewModel get(CreateDirectRoomViewState initialState) {
        return newInstance(initialState, rawServiceProvider.get(), sessionProvider.get());
    }
}
