/*
 * Contract for storing settings (server, token, enabled flag), records keyed by ThreePidEntity,
 * and the hash details received in an IdentityHashDetailResponse.
 */
package unnamed;

import org.gallarel.android.sdk.internal.session.identity.model.IdentityHashDetailResponse;

public interface IdentityLookupClient {
    void removeRecord(ThreePidEntity threePid);

    void setToken(String token);

    void setEnabled(boolean enabled);

    void setServer(String server);

    void storeRecord(ThreePidEntity threePid, StoredRecord record);

    IdentityData getHashStore();

    StoredRecord findRecord(ThreePidEntity threePid);

    void onHashDetails(IdentityHashDetailResponse response);
}
