/*
 * Builds SpacePeopleViewModel by combining an initial state supplied by the caller with two
 * injected services, rawService and session. Because the state is only known at call time, this
 * class implements no Factory interface. Instead, get(initialState) resolves both providers and
 * passes everything to newInstance(). SpacePeopleViewModel_Factory_Impl exposes that get() as
 * SpacePeopleViewModel.Factory.create.
 */
package im.vector.app.features.spaces.people;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;
import unnamed.SuspendStringMapper;

public final class SpacePeopleViewModel_Factory {
    private final Provider<SuspendStringMapper> rawServiceProvider;

    private final Provider<Session> sessionProvider;

    public SpacePeopleViewModel_Factory(Provider<SuspendStringMapper> rawServiceProvider,
            Provider<Session> sessionProvider) {
        this.rawServiceProvider = rawServiceProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SpacePeopleViewModel_Factory create(
            Provider<SuspendStringMapper> rawServiceProvider, Provider<Session> sessionProvider) {
        return new SpacePeopleViewModel_Factory(rawServiceProvider, sessionProvider);
    }

    public static SpacePeopleViewModel newInstance(SpacePeopleViewState initialState,
            SuspendStringMapper rawService, Session session) {
        return new SpacePeopleViewModel(initialState, rawService, session);
    }

    public SpacePeopleViewModel get(SpacePeopleViewState initialState) {
        // Both providers are resolved on each call, so every view model receives whatever the
        // bindings supply at that moment.
        return newInstance(initialState, rawServiceProvider .get(), sessionProvider .get());
    }
}
