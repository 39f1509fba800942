/*
 * Provider that builds one of two objects chosen by factoryId, pulling ten dependencies from
 * injected providers on each get call. Id 0 builds a KeyRequestHandler, and any other id builds
 * the space-package class a. Both branches read the same ten provider slots in the same order.
 * Each slot therefore must hold a provider of the type its position requires in the branch the id
 * selects. Every call queries all providers again and returns a new object.
 */
package unnamed;
import im.vector.app.features.crypto.keysrequest.KeyRequestHandler;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import retrofit2.http.Field;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;

public final class ServiceFactory2 implements Provider {

    /**
     * Fixed at construction; 0 selects the key-request branch and every other value the space
     * branch.
     */
    public final int factoryId;
    /**
     * Slot names follow the id-0 meaning. The other branch casts the same slots to different
     * types, for example reading a CreateRoomTask from the credentials slot.
     */
    public final Provider userIdProvider;
    public final Provider credentialsProvider;
    public final Provider deviceListProvider;
    public final Provider gossipingProvider;
    public final Provider keysProvider;
    public final Provider sessionProvider;
    public final Provider stateProvider;
    public final Provider summaryProvider;
    public final Provider eventProvider;
    public final Provider settingsProvider;

    @Override
    public final Object get() {
        // A provider that returns the wrong type for the chosen branch fails here with
        // ClassCastException, not at construction.
        switch (this.factoryId) {
            case 0:
                String userId = (String) this.userIdProvider.get();
                Credentials credentials = (Credentials) this.credentialsProvider.get();
                DeviceListManager sessionComponent = (DeviceListManager) this.deviceListProvider.get();
                OutgoingGossipingRequestManager localBroadCastEmitter = (OutgoingGossipingRequestManager) this.gossipingProvider.get();
                KeysStore defaultSharedPreferences = (KeysStore) this.keysProvider.get();
                EnsureOlmSessionsForDevicesAction protoCurrentFrameWriter = (EnsureOlmSessionsForDevicesAction) this.sessionProvider.get();
                EncryptionHelper revisionStrategyGetRevMap = (EncryptionHelper) this.stateProvider.get();
                DeviceMessageSender currentFrameWriter = (DeviceMessageSender) this.summaryProvider.get();
                StateStore cryptoDB = (StateStore) this.eventProvider.get();
                SettingsStore adminInfoClient = (SettingsStore) this.settingsProvider.get();

                return new KeyRequestHandler(userId, credentials, sessionComponent, localBroadCastEmitter, defaultSharedPreferences, protoCurrentFrameWriter, revisionStrategyGetRevMap, currentFrameWriter, cryptoDB, adminInfoClient);

            // Case 1 and every other non-zero id share this branch.
            case 1:
            default:
                String userId1 = (String) this.userIdProvider.get();
                CreateRoomTask bitmapLruCache = (CreateRoomTask) this.credentialsProvider.get();
                JoinRoomTask authenticationProxy11 = (JoinRoomTask) this.deviceListProvider.get();
                Resolver2 authenticationProxy1 = (Resolver2) this.gossipingProvider.get();
                RoomDetails project = (RoomDetails) this.keysProvider.get();
                RoomSummaryDataSource subProject = (RoomSummaryDataSource) this.sessionProvider.get();
                StateEventDataSource submissionHistoryListFragment = (StateEventDataSource) this.stateProvider.get();
                SpaceHierarchyTask demoMassQuestionView = (SpaceHierarchyTask) this.summaryProvider.get();
                GetSpaceHierarchyTask internalJoinedRoomsTask = (GetSpaceHierarchyTask) this.eventProvider.get();
                LeaveRoomTask internalSessionManager = (LeaveRoomTask) this.settingsProvider.get();

                return new org.gallarel.android.sdk.internal.session.space.a(userId1, bitmapLruCache, authenticationProxy11, authenticationProxy1, project, subProject, submissionHistoryListFragment, demoMassQuestionView, internalJoinedRoomsTask, internalSessionManager);
        }
    }

    /**
     * Parameters are assigned to fields by position. From the sixth parameter on, the parameter
     * names differ from the field names, but the sixth still fills sessionProvider, the seventh
     * stateProvider, and so on.
     */
    public ServiceFactory2(Provider userIdProvider, Provider credentialsProvider, Provider deviceListProvider, Provider gossipingProvider, Provider keysProvider, Provider currentFrameWriterProvider, Provider revisionStrategyGetRevMapProvider, Provider currentFrameProvider, Provider cryptoDBProvider, Provider adminInfoClientProvider, int factoryId) {
        this.factoryId = factoryId;
        this.userIdProvider = userIdProvider;
        this.credentialsProvider = credentialsProvider;
        this.deviceListProvider = deviceListProvider;
        this.gossipingProvider = gossipingProvider;
        this.keysProvider = keysProvider;
        this.sessionProvider = currentFrameWriterProvider;
        this.stateProvider = revisionStrategyGetRevMapProvider;
        this.summaryProvider = currentFrameProvider;
        this.eventProvider = cryptoDBProvider;
        this.settingsProvider = adminInfoClientProvider;
    }
}
