package im.vector.app.features.homeserver;

import unnamed.Provider2;
import unnamed.Session2;
import unnamed.SuspendStringMapper;

/**
 * The view state is supplied per call, while the session and raw service come from providers and
 * are resolved anew on each get().
 */
public final class HomeServerCapabilitiesViewModel_Factory {
    private final Provider2<Session2> sessionProvider;
    private final Provider2<SuspendStringMapper> rawServiceProvider;

    public HomeServerCapabilitiesViewModel_Factory(Provider2<Session2> provider2, Provider2<SuspendStringMapper> provider22) {
        this.sessionProvider = provider2;
        this.rawServiceProvider = provider22;
    }

    public static HomeServerCapabilitiesViewModel_Factory create(Provider2<Session2> provider2, Provider2<SuspendStringMapper> provider22) {
        return new HomeServerCapabilitiesViewModel_Factory(provider2, provider22);
    }

    /**
     * The arguments follow the view model constructor order: state, session, raw service mapper.
     */
    public static HomeServerCapabilitiesViewModel newInstance(HomeServerCapabilitiesViewState homeServerCapabilitiesViewState, Session2 session, SuspendStringMapper suspendStringMapper) {
        return new HomeServerCapabilitiesViewModel(homeServerCapabilitiesViewState, session, suspendStringMapper);
    }

    public HomeServerCapabilitiesViewModel get(HomeServerCapabilitiesViewState homeServerCapabilitiesViewState) {
        return newInstance(homeServerCapabilitiesViewState, this.sessionProvider.get(), this.rawServiceProvider.get());
    }
}
