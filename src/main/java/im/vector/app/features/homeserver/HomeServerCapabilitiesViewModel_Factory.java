/*
 * Assisted factory for HomeServerCapabilitiesViewModel. The caller supplies the initial view
 * state, and the session and SuspendStringMapper come from injected providers. get reads both
 * providers, session first, and passes them with the state to newInstance, which calls the
 * constructor. create only stores the providers; nothing is read from them until get runs.
 */
package im.vector.app.features.homeserver;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;
import unnamed.SuspendStringMapper;

public final class HomeServerCapabilitiesViewModel_Factory {
    private final Provider<Session> sessionProvider;
    /**
     * Its value becomes the view model's third constructor argument, after the state and the
     * session.
     */
    private final Provider<SuspendStringMapper> rawServiceProvider;

    public HomeServerCapabilitiesViewModel_Factory(Provider<Session> sessionProvider, Provider<SuspendStringMapper> rawServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.rawServiceProvider = rawServiceProvider;
    }

    public static HomeServerCapabilitiesViewModel_Factory create(Provider<Session> sessionProvider, Provider<SuspendStringMapper> rawServiceProvider) {
        return new HomeServerCapabilitiesViewModel_Factory(sessionProvider, rawServiceProvider);
    }

    public static HomeServerCapabilitiesViewModel newInstance(HomeServerCapabilitiesViewState homeServerCapabilitiesViewState, Session session, SuspendStringMapper suspendStringMapper) {
        return new HomeServerCapabilitiesViewModel(homeServerCapabilitiesViewState, session, suspendStringMapper);
    }

    public HomeServerCapabilitiesViewModel get(HomeServerCapabilitiesViewState homeServerCapabilitiesViewState) {
        return newInstance(homeServerCapabilitiesViewState, this.sessionProvider.get(), this.rawServiceProvider.get());
    }
}
