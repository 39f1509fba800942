/*
 * Creates PushGatewaysViewModel instances whose initial state is supplied at call time, while the
 * Session comes from an injected provider.
 */
package im.vector.app.features.settings.push;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class PushGatewaysViewModel_Factory {
    private final Provider<Session> sessionProvider;

    public PushGatewaysViewModel_Factory(Provider<Session> session) {
        this.sessionProvider = session;
    }

    public static PushGatewaysViewModel_Factory create(Provider<Session> session) {
        return new PushGatewaysViewModel_Factory(session);
    }

    public static PushGatewaysViewModel newInstance(PushGatewayViewState initialState, Session session) {
        return new PushGatewaysViewModel(initialState, session);
    }

    /**
     * The Session is fetched from the provider on every call, so each view model gets whatever
     * session the provider returns at that moment.
     */
    public PushGatewaysViewModel get(PushGatewayViewState initialState) {
        return newInstance(initialState, this.sessionProvider.get());
    }
}
