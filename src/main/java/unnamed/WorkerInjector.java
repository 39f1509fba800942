/*
 * Dependency-injection component contract that supplies dependencies to SDK background workers and
 * exposes the objects those workers share. There is one inject method per worker type: pusher
 * registration, gossip sending, gossip requests and their cancellation, group data, single and
 * batched event sending, redaction, relations, verification messages, sync, trust updates and
 * content upload. The getters return the crypto, network and session subcomponents, a Session
 * through getRoomSubcomponent, and the DefaultSyncTask.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.Session;

import org.gallarel.android.sdk.internal.crypto.CancelGossipRequestWorker;
import org.gallarel.android.sdk.internal.crypto.SendGossipRequestWorker;
import org.gallarel.android.sdk.internal.crypto.SendGossipWorker;
import org.gallarel.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker;
import org.gallarel.android.sdk.internal.crypto.verification.SendVerificationMessageWorker;
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker;
import org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker;
import org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker;
import org.gallarel.android.sdk.internal.session.room.relation.SendRelationWorker;
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker;
import org.gallarel.android.sdk.internal.session.room.send.RedactEventWorker;
import org.gallarel.android.sdk.internal.session.room.send.SendEventWorker;
import org.gallarel.android.sdk.internal.session.sync.DefaultSyncTask;
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker;

public interface WorkerInjector {
    void injectAddHttpPusher(AddHttpPusherWorker addHttpPusherWorker);

    void injectCancelGossipRequest(CancelGossipRequestWorker cancelGossipRequestWorker);

    void injectGetGroupData(GetGroupDataWorker getGroupDataWorker);

    /**
     * Takes the dispatcher worker for batched sending, separate from the single-event worker that
     * injectSendEvent handles.
     */
    void injectMultipleEventSending(MultipleEventSendingDispatcherWorker multipleEventSendingDispatcherWorker);

    void injectRedactEvent(RedactEventWorker redactEventWorker);

    void injectSendEvent(SendEventWorker sendEventWorker);

    void injectSendGossip(SendGossipWorker sendGossipWorker);

    void injectSendGossipRequest(SendGossipRequestWorker sendGossipRequestWorker);

    void injectSendRelation(SendRelationWorker sendRelationWorker);

    void injectSendVerificationMessage(SendVerificationMessageWorker sendVerificationMessageWorker);

    void injectSync(SyncWorker syncWorker);

    void injectUpdateTrust(UpdateTrustWorker updateTrustWorker);

    void injectUploadContent(UploadContentWorker uploadContentWorker);

    CryptoSubcomponent getCryptoSubcomponent();

    NetworkSubcomponent getNetworkSubcomponent();

    Session getRoomSubcomponent();

    SessionSubcomponent getSessionSubcomponent();

    DefaultSyncTask getSyncTask();
}
