/*
 * Builds a RoomMemberService for the string given to create, taking its crypto service, state
 * event source and member-loading task from providers held by a KeysBackupStateManager.
 */
package unnamed;
import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;

public final class RoomStateDataSourceFactory implements RoomMemberService.Factory {

    public final KeysBackupStateManager dependencyProvider;

    public RoomStateDataSourceFactory(KeysBackupStateManager keysBackupStateManager) {
        this.dependencyProvider = keysBackupStateManager;
    }

    @Override
    public final RoomMemberService create(String str) {
        KeysBackupStateManager dependencyProvider = this.dependencyProvider;
        // The handler, listeners and state fields are cast to Provider and read again on every
        // create call, and each call builds a separate RoomMemberService.
        CryptoService cryptoService = (CryptoService) ((Provider) dependencyProvider.handler).get();
        StateEventDataSource stateEventDataSource = (StateEventDataSource) ((Provider) dependencyProvider.listeners).get();
        LoadRoomMembersTask loadRoomMembersTask = (LoadRoomMembersTask) ((Provider) dependencyProvider.state).get();
        return new RoomMemberService(str, cryptoService, stateEventDataSource, loadRoomMembersTask);
    }
}
