/*
 * Declares the storage contract for end-to-end encryption state: the Olm account, inbound and
 * outbound group sessions, devices and cross-signing info, key backup data, gossiping, secret and
 * room-key requests, and withheld-key notices. Callers read some state as plain values and observe
 * other state through LiveData or MediatorLiveData. SharedSessionResult carries the answer of
 * getSharedSession, a lookup keyed by room, session, user and device.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo;
import org.gallarel.android.sdk.api.session.crypto.IncomingRoomKeyRequest;
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.internal.crypto.GossipingRequestState;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestState;
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest;
import org.gallarel.android.sdk.internal.crypto.OutgoingSecretRequest;
import org.gallarel.android.sdk.internal.crypto.model.OlmInboundGroupSessionWrapper2;
import org.gallarel.android.sdk.internal.crypto.model.event.RoomKeyWithHeldContent;
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody;
import org.gallarel.olm.OlmAccount;
import org.gallarel.olm.OlmOutboundGroupSession;

public interface CryptoStore
{
    /**
     * Immutable value pair returned by getSharedSession, with equals and hashCode computed over
     * both fields.
     */
    final class SharedSessionResult
    {
        public final boolean found;
        /**
         * May be null independently of found, so callers should check found and chainIndex
         * separately.
         */
        public final Integer chainIndex;

        public final String toString() {
            return StringBuilders.create("SharedSessionResult(found=").append(this.found).append(", chainIndex=")
                    .append(this.chainIndex).append(')').toString();
        }

        public SharedSessionResult(boolean found, Integer chainIndex) {
            this.found = found;
            this.chainIndex = chainIndex;
        }

        /**
         * Two results are equal only when found matches and Intrinsics.areEqual holds for
         * chainIndex; that comparison is null-safe, so two null indexes count as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SharedSessionResult)) {
                return false;
            }
            SharedSessionResult sharedSessionResult = (SharedSessionResult) obj;
            if (this.found != sharedSessionResult.found) {
                return false;
            }
            return Intrinsics.areEqual(this.chainIndex, sharedSessionResult.chainIndex);
        }

        /**
         * Counts found as 1 or 0, multiplies by 31 and adds the index hash, with 0 for a null
         * index; for found=true and chainIndex=5 the result is 1*31 + 5 = 36.
         */
        public final int hashCode() {
            boolean flag = this.found;
            int foundHash = flag ? 1 : 0;
            int result = foundHash * 31;
            Integer num = this.chainIndex;
            return result + (num == null ? 0 : num.hashCode());
        }
    }

    /**
     * Returning a pair lets a caller see whether a match was found separately from the chain
     * index, which may be null.
     */
    SharedSessionResult getSharedSession(String roomId, String sessionId, String userId, String deviceId);

    DeviceInfoFlowable getDeviceInfoFlow(String userId);
    MXCrossSigningInfo getUserCryptoState(String userId);
    List<OlmInboundGroupSessionWrapper2> getAllInboundGroupSessions();
    void saveWithheldSession(RoomKeyWithHeldContent withheldContent);
    KeyBackupInfo getKeyBackupInfo();
    String getUserId();

    void saveGossipingRequest(String requestId, String userId, String deviceId, GossipingRequestState init);
    MegolmBackupInfo getMegolmBackupInfo();
    void updateGossipingRequests(String userId, KeyInfo todo, KeyInfo sent, KeyInfo cancelled);
    /**
     * The value comes as LiveData wrapped in Resource, so callers observe it on a lifecycle rather
     * than reading it once.
     */
    LiveData<Resource<MXCrossSigningInfo>> getLiveCrossSigningState(String userId);
    void setKeyBackupInfo(KeyBackupInfo keysBackupData);
    void saveCryptoState(MXCrossSigningInfo cryptoState);
    List<CryptoDeviceInfo> getInboundSessionsForRoom(String roomId);
    void updateGossipingRequestState(String requestId, OutgoingGossipingRequestState state);
    io.realm.RealmConfiguration getRealmConfiguration();
    Map<String, Integer> getSessionIndexes();
    void updateSessionInfo(SessionInfo info, String reason);
    boolean hasKeysBackup();
    SessionInfo getSessionInfo(String roomId, String senderKey);
    /**
     * Takes a raw LinkedHashMap, so the compiler checks neither key nor value types; callers must
     * pass the types the implementation expects.
     */
    void saveSessionIndexes(String senderKey, LinkedHashMap sessionIndexes);
    void markSessionsBackedUp(List<OlmInboundGroupSessionWrapper2> successfullyBackedUpSessionInfos);
    void setBackupEnabled(boolean enabled);
    void deleteOutboundSession(String roomId);
    void saveOutboundSession(String roomId, OlmOutboundGroupSession session);
    boolean hasSession(String sessionId);

    OlmAccount getOlmAccount();
    void resetStore();
    void saveRoomKeyMetadata(String roomId, String sessionId);
    void saveEvents(List<Event> events);
    String getDeviceIdFor(String userId);
    OutgoingRoomKeyRequest getOutgoingRoomKeyRequest(RoomKeyRequestBody requestBody);

    List<GossipRequest> getOutgoingGossipingRequests();
    boolean hasSecrets();
    void flush();

    CryptoDeviceInfo getIncomingSession(String key);
    void saveDevices(List<DeviceInfo> devices);
    void commit();
    void deleteSessionsForRoom(String id);
    int getPendingRequestCount(boolean flag);

    /**
     * Raw List return: callers must cast each element themselves.
     */
    List getAllSessions();
    void updateDeviceTrust(String deviceId, String deviceKey, Boolean isVerified, boolean isLocalVerify);
    void saveEncryptedEvent(Event event);
    void saveInboundGroupSessions(List<OlmInboundGroupSessionWrapper2> sessions);
    void setDeviceBlocked(String userId, boolean blocked);

    String getSecretValue(String name);
    void setDeviceVerified(String deviceId, boolean verified);
    void removeInboundSession(String roomId, String sessionId);
    OlmAccount loadOlmAccount();
    OlmInboundGroupSessionWrapper2 getInboundSession(String roomId, String sessionId);
    LiveData<List<CryptoDeviceInfo>> getLiveInboundSessions(String roomId);
    /**
     * The recipients wildcard lets callers pass a map whose values are any List subtype of
     * strings.
     */
    OutgoingSecretRequest createSecretRequest(String secretName, Map<String, ? extends List<String>> recipients);
    void storeCounts(LinkedHashMap counts);
    /**
     * Takes a Kotlin Function1 from String to a boxed Boolean, so a Kotlin lambda can be passed
     * directly.
     */
    void filterSessions(Function1<? super String, Boolean> filter);
    void markGossipingRequestSent(String requestId, String userId, String deviceId);

    void saveMegolmSession(String key, String roomId, String senderKey, String sessionKey, int value);
    OutgoingRoomKeyRequest createOutgoingRoomKeyRequest(RoomKeyRequestBody roomKeyRequestBody, Map<String, ? extends List<String>> recipients);
    void deleteRequest(String requestId);

    /**
     * Raw MediatorLiveData, like the other live request getters here, leaves the element type to
     * the caller's cast.
     */
    MediatorLiveData getLiveGossipingRequests();
    void updateRequestState(GossipRequest request, GossipingRequestState state);

    MediatorLiveData getLiveOutgoingKeyRequests();
    List<String> getPendingRequestIds(String requestType);

    IncomingRoomKeyRequest getGossipingRequest(String requestId, String userId, String deviceId);
    void clearPendingRequests();
    MediatorLiveData getLiveSecretRequests();
    Map<String, CryptoDeviceInfo> getSessionsByRoom(String roomId);
    RoomKeyWithHeldContent getWithheldSession(String roomId, String sessionId);
    KeysInfo getKeysInfo();
    LiveData<Resource<KeysInfo>> getLiveKeysInfo();
    int countSessionsForRoom(String roomId);
    void deleteAll();
    /**
     * Both the ArrayList parameter and the LiveData result are raw, so element types are not
     * checked at compile time.
     */
    LiveData getLiveRoomKeyRequests(ArrayList requests);
    MXCrossSigningInfo getCryptoStatus();
    List<String> getRoomIds();
    void storeRecoveryKey(String recoveryKey);
    void open();
    void close();
    void saveGossipRequests(List<? extends GossipRequest> requests);
    CryptoDeviceInfo getDevice(String userId, String deviceId);
    UsersDevicesMap<Integer> getIndex(String roomId, String sessionId);
    /**
     * Raw ArrayList returns from this and the next two methods carry no element type; callers cast
     * when reading.
     */
    ArrayList getPendingIncomingRequests();
    ArrayList getAllIncomingRequests();
    ArrayList getAllOutgoingRequests();
}
