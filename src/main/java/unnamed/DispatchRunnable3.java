package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.aldatia.base_app.streams.GpsStream;
import com.aldatia.base_app.streams.GpsStream.WifiScanReceiver;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import im.vector.app.features.home.HomeDetailFragment;
import im.vector.app.features.home.room.detail.composer.VoiceMessageRecorderView;
import im.vector.app.features.home.room.detail.timeline.item.MessageVoiceItem;

import java.util.Iterator;

import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState;
import org.gallarel.android.sdk.internal.crypto.GossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.GossipingRequestState;
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;

// Runs one of several deferred actions; kind selects the action, target and argument are its inputs.
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public DispatchRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 to 14 each have a case. Any other value lands in default and treats target as an
        // upload listener, so an unknown kind fails with a ClassCastException.
        switch (this.kind) {
            default: {
                ContentUploadStateTracker.UpdateListener updateListener = (ContentUploadStateTracker.UpdateListener)this.target;
                ContentUploadStateTracker.State currentState = (ContentUploadStateTracker.State)this.argument;
                Intrinsics.checkNotNullParameter((Object)updateListener, (String)"$updateListener");
                Intrinsics.checkNotNullParameter((Object)currentState, (String)"$currentState");
                // A failing upload listener is logged and swallowed, so the exception never leaves
                // run().
                try {
                    updateListener.onUpdate(currentState);
                }
                catch (Exception exception) {
                    Logger.instance.logException(exception, "## ContentUploadStateTracker.onUpdate() failed", new Object[0]);
                }
                return;
            }
            case 14: {
                DefaultVerificationService defaultVerificationService = (DefaultVerificationService)((Object)this.target);
                VerificationTransaction verificationTransaction = (VerificationTransaction)this.argument;
                Intrinsics.checkNotNullParameter((Object)defaultVerificationService, (String)"this$0");
                Intrinsics.checkNotNullParameter((Object)verificationTransaction, (String)"$tx");
                // Each listener has its own try block, so one that throws does not stop the rest
                // from being told about the new transaction.
                Iterator<VerificationListeners.VerificationListener> iterator = defaultVerificationService.listeners.iterator();
                while (iterator.hasNext()) {
                    VerificationListeners.VerificationListener verificationListener = iterator.next();
                    try {
                        verificationListener.transactionCreated(verificationTransaction);
                    }
                    catch (Throwable throwable) {
                        Logger.instance.logException(throwable, "## Error while notifying listeners", new Object[0]);
                    }
                }
                return;
            }
            case 13: {
                DefaultKeysBackupService defaultKeysBackupService = (DefaultKeysBackupService)((Object)this.target);
                Throwable throwable = (Throwable)this.argument;
                Intrinsics.checkNotNullParameter((Object)defaultKeysBackupService, (String)"this$0");
                Intrinsics.checkNotNullParameter((Object)throwable, (String)"$failure");
                Logger.instance.logError("backupKeys: backupKeys failed.", new Object[0]);
                // After a failed backup the state goes back to ReadyToBackUp before resumeBackup
                // is called.
                defaultKeysBackupService.keysBackupStateManager.setState(KeysBackupState.ReadyToBackUp);
                defaultKeysBackupService.resumeBackup();
                return;
            }
            case 12: {
                GossipingRequestManager requestManager = (GossipingRequestManager)((Object)this.target);
                IncomingSecretShareRequest incomingSecretShareRequest = (IncomingSecretShareRequest)this.argument;
                Intrinsics.checkNotNullParameter((Object)requestManager, (String)"this$0");
                Intrinsics.checkNotNullParameter((Object)incomingSecretShareRequest, (String)"$request");
                // The request is only marked REJECTED in the crypto store. Nothing is sent from
                // this branch.
                requestManager.cryptoStore.updateGossipingRequestState(incomingSecretShareRequest, GossipingRequestState.REJECTED);
                return;
            }
            case 11: {
                Tracer tracer = (Tracer)((Object)this.target);
                TransactionContext transactionContext = (TransactionContext)this.argument;
                // The new transaction replaces currentTransaction. The previous one is not
                // finished here.
                tracer.currentTransaction = tracer.startTransaction(transactionContext, true, null);
                return;
            }
            case 10: {
                SpanHandler spanHandler = (SpanHandler)((Object)this.target);
                Span span = (Span)this.argument;
                // getClass() is used only as a null check and throws NullPointerException when
                // spanHandler is null.
                spanHandler.getClass();
                // A null span or one already finished is skipped, so this branch never finishes a
                // span twice.
                if (span != null && !span.isFinished()) {
                    span.finish();
                }
                return;
            }
            case 9: {
                MessageVoiceItem.bindHolder((MessageVoiceItem.Holder)((Object)this.target), (MessageVoiceItem)this.argument);
                return;
            }
            case 8: {
                VoiceMessageRecorderView.applyText((VoiceMessageRecorderView)((Object)this.target), (String)this.argument);
                return;
            }
            case 7: {
                HomeDetailFragment.showDeviceInfo((HomeDetailFragment)((Object)this.target), (DeviceInfo)this.argument);
                return;
            }
            case 5: {
                PlayerContainer playerContainer = (PlayerContainer)((Object)this.target);
                PlayerConstants.PlayerError playerError = (PlayerConstants.PlayerError)((Object)this.argument);
                Intrinsics.checkNotNullParameter((Object)playerContainer, (String)"this$0");
                Intrinsics.checkNotNullParameter((Object)((Object)playerError), (String)"$playerError");
                // Unlike kind 14, listener exceptions are not caught here. One that throws stops
                // the remaining listeners and escapes run(). Kind 4 behaves the same way.
                Iterator<PlayerListener> iterator = playerContainer.owner.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onError(playerContainer.owner.getInstance(), playerError);
                }
                return;
            }
            case 4: {
                PlayerContainer playerContainer = (PlayerContainer)((Object)this.target);
                String videoId = (String)this.argument;
                Intrinsics.checkNotNullParameter((Object)playerContainer, (String)"this$0");
                Intrinsics.checkNotNullParameter((Object)videoId, (String)"$videoId");
                Iterator<PlayerListener> iterator = playerContainer.owner.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onVideoId(playerContainer.owner.getInstance(), videoId);
                }
                return;
            }
            case 3: {
                Runnable runnable = (Runnable)this.target;
                View view = (View)this.argument;
                // The runnable is optional, but the view is not null-checked. It is set to
                // View.GONE whether or not a runnable ran.
                if (runnable != null) {
                    runnable.run();
                }
                view.setVisibility(8);
                return;
            }
            case 2: {
                WifiScanReceiver receiver = (WifiScanReceiver)((Object)this.target);
                Intent intent = (Intent)this.argument;
                // When not in study, beaconSeen keeps its previous value.
                if (receiver.gpsStream.inStudy) {
                    String beaconIds = intent.getStringExtra("extra_beacon_ids");
                    // XOR with true negates, so beaconSeen is true only when the extra is present
                    // and non-empty.
                    receiver.gpsStream.beaconSeen = TextUtils.isEmpty((CharSequence)beaconIds) ^ true;
                    if (receiver.gpsStream.beaconSeen) {
                        GpsStream.logger().log("At Least One Session Observed During The Last Beacon Cycle: True ");
                        return;
                    }
                    GpsStream.logger().log("mBeaconObservedReceiver called but no extraBeaconIds");
                    return;
                }
                GpsStream.logger().log("User is not in Study 1761!!");
                return;
            }
            case 1: {
                ProfileInstallerInitializer.a((ProfileInstallerInitializer)((Object)this.target), (Context)this.argument);
                return;
            }
            // Kind 0 has no body and falls out of the switch into the font callback call below.
            case 0: 
        }
        ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback)((Object)this.target), (Typeface)this.argument);
    }
}
