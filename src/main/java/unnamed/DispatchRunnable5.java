/*
 * Packages one deferred action as a Runnable. The constructor stores an opcode, a target and an
 * argument, and run() later casts the target and argument to the types that opcode expects and
 * calls into them. Opcode 0 passes a URL to a page script, 1 moves a service to the foreground, 6
 * and 7 forward to static handlers, and 12 reports a download state and logs any failure. Any
 * other opcode does nothing, because the switch has no default.
 */
package unnamed;
import timber.log.Timber;

import android.app.Notification;
import android.os.Build;

import com.aldatia.base_app.activities.web.WebActivity;
import com.aldatia.base_app.task.SystemForegroundService;

import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.settings.VectorSettingsBaseFragment;

import java.util.List;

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
        // The casts are unchecked, so a target or argument of the wrong type for its opcode throws
        // ClassCastException only when run() executes, not at construction.
        switch (this.opcode) {
            case 0: {
                WebActivity webActivity = (WebActivity)this.target;
                String url = (String)this.argument;
                // Builds a script call whose single argument is a JSON string literal with one
                // field holding the URL.
                webActivity.callWindowFunction("onUrlChanged('{\"new_url\": \"" + url + "\"}')");
                break;
            }
            case 1: {
                SystemForegroundService service = (SystemForegroundService)this.target;
                Notification notification = (Notification)this.argument;
                // API 31 and above use the Api31Impl helper, and lower levels call startForeground
                // directly, always with notification id 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    SystemForegroundService.Api31Impl.INSTANCE.startForegroundCompat(service, notification);
                    break;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    service.startForeground(1, notification);
                    break;
                }
                service.startForeground(1, notification);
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
        }
    }
    
    /**
     * Shortcut for opcode 7. Its parameters come message first and then fragment, which is the
     * reverse of the generic target-then-argument order.
     */
    public DispatchRunnable5(final String message, final VectorSettingsBaseFragment fragment) {
        this.opcode = 7;
        this.argument = message;
        this.target = fragment;
    }
}
