package unnamed;

import java.io.IOException;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

/**
 * kind selects one of two deferred calls (VoiceMessagePlaybackTracker posts its own updates). target, arg1 and arg2 must match that kind's casts, or
 * run throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable(final Object target, final Object arg1, final Object arg2, final int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((VideoFileRenderer)this.target).writeFrame((VideoFrame.I420Buffer)this.arg1, (VideoFrame)this.arg2);
                break;
            default:
                final retrofit2.Call innerCallback = (retrofit2.Call)this.target;
                final retrofit2.Callback callback = (retrofit2.Callback)this.arg1;
                final retrofit2.Response response = (retrofit2.Response)this.arg2;
                // When the call was canceled the callback gets an IOException instead of the response,
                // so only one of onFailure or onResponse runs.
                if (innerCallback.isCanceled()) {
                    callback.onFailure(innerCallback, new IOException("Canceled"));
                    break;
                }
                callback.onResponse(innerCallback, response);
                break;
        }
    }
}
