/*
 * Builds UserCodeSharedViewModel objects, each from a caller-supplied UserCodeState plus four
 * injected services. The class does not implement Dagger's Factory, because its get takes the
 * initial state as an argument. UserCodeSharedViewModel_Factory_Impl wraps it to meet the
 * UserCodeSharedViewModel.Factory interface. Each get call reads the session, string provider,
 * direct room helper and mapper from their providers and passes them, with the state, to
 * newInstance.
 */
package im.vector.app.features.usercode;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.createdirect.DirectRoomHelper;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;
import unnamed.SuspendStringMapper;

public final class UserCodeSharedViewModel_Factory {
    private final Provider<Session> sessionProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<DirectRoomHelper> directRoomHelperProvider;

    /**
     * Supplies a SuspendStringMapper, which reaches the view model as its rawService argument.
     */
    private final Provider<SuspendStringMapper> rawServiceProvider;

    public UserCodeSharedViewModel_Factory(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
            Provider<SuspendStringMapper> rawServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.stringProvider = stringProvider;
        this.directRoomHelperProvider = directRoomHelperProvider;
        this.rawServiceProvider = rawServiceProvider;
    }

    public static UserCodeSharedViewModel_Factory create(Provider<Session> sessionProvider,
            Provider<StringProvider> stringProvider, Provider<DirectRoomHelper> directRoomHelperProvider,
            Provider<SuspendStringMapper> rawServiceProvider) {
        return new UserCodeSharedViewModel_Factory(sessionProvider, stringProvider, directRoomHelperProvider, rawServiceProvider);
    }

    public static UserCodeSharedViewModel newInstance(UserCodeState initialState, Session session,
            StringProvider stringProvider, DirectRoomHelper directRoomHelper, SuspendStringMapper rawService) {
        return new UserCodeSharedViewModel(initialState, session, stringProvider, directRoomHelper, rawService);
    }

    /**
     * The state is not checked here; it goes straight to the view model constructor as the first
     * argument.
     */
    public UserCodeSharedViewModel get(UserCodeState initialState) {
        return newInstance(initialState, sessionProvider.get(), stringProvider.get(), directRoomHelperProvider.get(), rawServiceProvider.get());
    }
}
