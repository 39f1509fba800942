package unnamed;
import io.sentry.android.core.ActivityFramesTracker;
import timber.log.Timber;

import android.app.Activity;
import android.app.Notification;
import android.os.Build;
import android.webkit.WebView;

import com.aldatia.base_app.activities.web.WebActivity;
import com.aldatia.base_app.activities.web.WebActivity.LegacyWebViewClient;
import com.aldatia.base_app.task.SystemForegroundService;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import im.vector.app.features.home.HomeDetailFragment;
import im.vector.app.features.home.room.detail.composer.VoiceMessageRecorderView;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.settings.VectorSettingsBaseFragment;

import java.util.Iterator;
import java.util.List;

import org.gallarel.android.sdk.api.session.room.timeline.Timeline;
import org.gallarel.android.sdk.internal.crypto.GossipingRequestState;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline;

/**
 * Runs one of several deferred actions, chosen by opcode, on the given target and argument.
 */
public final class DispatchRunnable5 implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public DispatchRunnable5(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        switch (this.opcode) {
            default: {
                WebViewController controller = (WebViewController)this.target;
                String js = (String)this.argument;
                WebView webView = controller.webView;
                if (webView == null) break;
                webView.loadUrl("javascript:" + js);
                break;
            }
            case 0: {
                LegacyWebViewClient client = (LegacyWebViewClient)this.target;
                String url = (String)this.argument;
                WebActivity webActivity = client.this$0;
                String string = "onUrlChanged('{\"new_url\": \"" + url + "\"}')";
                webActivity.callWindowFunction(string);
                break;
            }
            case 1: {
                SystemForegroundService service = (SystemForegroundService)this.target;
                Notification notification = (Notification)this.argument;
                if (Build.VERSION.SDK_INT >= 31) {
                    SystemForegroundService.Api31Impl.startForegroundCompat(service, notification);
                    break;
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    service.startForeground(1, notification);
                    break;
                }
                service.startForeground(1, notification);
                break;
            }
            case 2: {
                PlayerContainer container = (PlayerContainer)this.target;
                PlayerConstants.PlaybackRate playbackRate = (PlayerConstants.PlaybackRate)this.argument;
                Iterator<PlayerListener> iterator = container.player.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onPlaybackRateChange(container.player.getInstance(), playbackRate);
                }
                break;
            }
            case 4: {
                HomeDetailFragment.onListUpdated((HomeDetailFragment)this.target, (List)this.argument);
                break;
            }
            case 5: {
                VoiceMessageRecorderView.onValuesUpdated((VoiceMessageRecorderView)this.target, (Integer[])this.argument);
                break;
            }
            case 6: {
                TimelineEventController.onListChanged((TimelineEventController)this.target, (List)this.argument);
                break;
            }
            case 7: {
                VectorSettingsBaseFragment.handleMessage((String)this.argument, (VectorSettingsBaseFragment)this.target);
                break;
            }
            case 8: {
                ActivityFramesTracker collector = (ActivityFramesTracker)this.target;
                Activity activity = (Activity)this.argument;
                collector.frameMetricsAggregator.remove(activity);
                break;
            }
            case 9: {
                org.gallarel.android.sdk.internal.crypto.d handler = (org.gallarel.android.sdk.internal.crypto.d)this.target;
                IncomingKeyRequest request = (IncomingKeyRequest)this.argument;
                handler.a_6.l0(request, GossipingRequestState.REJECTED);
                break;
            }
            case 10: {
                DefaultVerificationService service = (DefaultVerificationService)this.target;
                VerificationService.VerificationListener listener = (VerificationService.VerificationListener)this.argument;
                if (service.a_20.contains(listener)) break;
                service.a_20.add(listener);
                break;
            }
            case 11: {
                DefaultVerificationService service = (DefaultVerificationService)this.target;
                PendingVerificationRequest tx = (PendingVerificationRequest)this.argument;
                for (VerificationService.VerificationListener listener : service.a_20) {
                    try {
                        listener.verificationRequestUpdated(tx);
                    }
                    catch (Throwable e) {
                        Timber.Forest.e(e, "## Error while notifying listeners", new Object[0]);
                    }
                }
                break;
            }
            case 12: {
                DownloadController.DownloadStateListener updateListener = (DownloadController.DownloadStateListener)this.target;
                DownloadController.DownloadState currentState = (DownloadController.DownloadState)this.argument;
                try {
                    updateListener.onDownloadStateUpdate(currentState);
                    break;
                }
                catch (Exception failure) {
                    Timber.Forest.e(failure, "## ContentUploadStateTracker.onUpdate() failed", new Object[0]);
                    break;
                }
            }
            case 13: {
                DefaultTimeline timeline = (DefaultTimeline)this.target;
                List snapshot = (List)this.argument;
                for (Timeline.a listener : timeline.a_19) {
                    listener.onTimelineUpdated(snapshot);
                }
            }
        }
    }
    
    public DispatchRunnable5(final String message, final VectorSettingsBaseFragment fragment) {
        this.opcode = 7;
        this.argument = message;
        this.target = fragment;
    }
}
