/*
 * Builds DevicesViewModel instances from an initial DevicesViewState given by the caller plus a
 * Session, a ReAuthHelper and a StringProvider pulled from injected providers. Because get takes
 * the state as an argument, this class does not implement Dagger's Factory;
 * DevicesViewModel_Factory_Impl exposes it through DevicesViewModel.Factory.
 */
package im.vector.app.features.settings.devices;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.login.ReAuthHelper;

import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

public final class DevicesViewModel_Factory {
    private final Provider<Session> sessionProvider;

    private final Provider<ReAuthHelper> reAuthHelperProvider;

    /**
     * This field holds the Provider of StringProvider, not the StringProvider itself.
     */
    private final Provider<StringProvider> stringProvider;

    public DevicesViewModel_Factory(Provider<Session> sessionProvider,
                                    Provider<ReAuthHelper> reAuthHelperProvider,
                                    Provider<StringProvider> stringProvider) {
        this.sessionProvider = sessionProvider;
        this.reAuthHelperProvider = reAuthHelperProvider;
        this.stringProvider = stringProvider;
    }

    public static DevicesViewModel_Factory create(Provider<Session> sessionProvider,
                                                  Provider<ReAuthHelper> reAuthHelperProvider,
                                                  Provider<StringProvider> stringProvider) {
        return new DevicesViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider);
    }

    public static DevicesViewModel newInstance(DevicesViewState initialState, Session session,
                                               ReAuthHelper reAuthHelper, StringProvider stringProvider) {
        return new DevicesViewModel(initialState, session, reAuthHelper, stringProvider);
    }

    public DevicesViewModel get(DevicesViewState initialState) {
        // The three injected values are fetched on each call, while the initial state comes only
        // from the caller.
        return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get());
    }
}
