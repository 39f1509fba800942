/*
 * Dagger factory that builds a room sync handler, the sync handler room a class, from nine
 * providers. Eight providers come from the constructor, and one is fixed to the shared
 * RoomMemberInserterFactory holder. Each call to get calls every provider's get again and passes
 * the results by position.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;

public final class RoomSyncHandlerFactory implements Factory {
    public final Provider<DefaultCryptoService> cryptoServiceProvider;
    public final Provider<RoomMemberInserter> eventProvider;
    public final Provider<RoomMembersHandler> roomMembersProvider;
    public final Provider<RoomStateHandler> roomStateProvider;
    public final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;
    public final Provider<RoomEventHandlers> roomSyncProvider;
    public final Provider<SessionRealm> sessionRealmProvider;
    public final Provider<SendStateListenerRegistry> timelineProvider;
    public final Provider<String> userIdProvider;


    /**
     * Only the first two parameters have concrete types. The rest are raw Provider, so their
     * element types are not checked here, and a mismatched provider fails only when get runs.
     */
    public RoomSyncHandlerFactory(SessionRealmProvider sessionRealmProvider, RoomSummaryUpdaterProvider roomSummaryUpdaterProvider, Provider roomSyncProvider,
            Provider cryptoServiceProvider, Provider roomStateProvider, Provider roomMembersProvider, Provider userIdProvider,
             Provider timelineProvider) {
        this.sessionRealmProvider = sessionRealmProvider;
        this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
        this.roomSyncProvider = roomSyncProvider;
        this.cryptoServiceProvider = cryptoServiceProvider;
        // eventProvider is not a constructor argument. It is always the shared RoomMemberInserterFactory
        // holder instance.
        this.eventProvider = RoomMemberInserterFactory.Holder.INSTANCE;
        this.roomStateProvider = roomStateProvider;
        this.roomMembersProvider = roomMembersProvider;
        this.userIdProvider = userIdProvider;
        this.timelineProvider = timelineProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the handler constructor: session realm, summary updater,
        // room sync, crypto, member inserter, state, members, user ID, then timeline.
        return new org.gallarel.android.sdk.internal.session.sync.handler.room.a(this.sessionRealmProvider.get(), this.roomSummaryUpdaterProvider.get(), this.roomSyncProvider.get(), this.cryptoServiceProvider.get(), this.eventProvider.get(), this.roomStateProvider.get(), this.roomMembersProvider.get(), this.userIdProvider.get(), this.timelineProvider.get());
    }
}
