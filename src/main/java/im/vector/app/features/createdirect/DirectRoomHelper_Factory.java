/*
 * Builds DirectRoomHelper objects as a Dagger Factory from a SuspendStringMapper provider and a
 * Session provider. get() draws one value from each provider and hands them to newInstance, which
 * calls the constructor. create simply calls this class's constructor.
 */
package im.vector.app.features.createdirect;

import javax.inject.Provider;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.session.Session;
import unnamed.SuspendStringMapper;

public final class DirectRoomHelper_Factory implements Factory<DirectRoomHelper> {
    private final Provider<SuspendStringMapper> rawServiceProvider;

    private final Provider<Session> sessionProvider;

    public DirectRoomHelper_Factory(Provider<SuspendStringMapper> rawServiceProvider, Provider<Session> sessionProvider) {
        this.rawServiceProvider = rawServiceProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * No caller-supplied state is needed here, unlike the view model factories, so this type can
     * implement Factory with a no-argument get.
     */
    @Override
    public DirectRoomHelper get() {
        return newInstance(rawServiceProvider.get(), sessionProvider.get());
    }

    public static DirectRoomHelper_Factory create(Provider<SuspendStringMapper> rawServiceProvider, Provider<Session> sessionProvider) {
        return new DirectRoomHelper_Factory(rawServiceProvider, sessionProvider);
    }

    public static DirectRoomHelper newInstance(SuspendStringMapper rawService, Session session) {
        return new DirectRoomHelper(rawService, session);
    }
}
