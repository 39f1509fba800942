/*
 * Recycles resources either at once on the calling thread or later on the main thread, through a
 * Handler whose callback recycles messages whose what is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RecycleDispatcher {

    public final Handler mainHandler = new Handler(Looper.getMainLooper(),
            new RecycleMessageCallback());

    public boolean recycling;

    public final synchronized void recycleOrPost(final RecyclableResource<?> resource, final boolean deferrable) {
        // Deferrable requests are posted instead of recycled inline. Because the monitor is
        // reentrant, so are nested calls made while a recycle is running.
        if (recycling || deferrable) {
            this.mainHandler.obtainMessage(1, resource).sendToTarget();
            return;
        }

        this.recycling = true;
        resource.recycle();
        this.recycling = false;
    }

    public static final class RecycleMessageCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(final Message msg) {
            // Returning false for any other code leaves the message to the Handler's own handling.
            if (msg.what == 1) {
                ((RecyclableResource<?>) msg.obj).recycle();
                return true;
            }
            return false;
        }
    }
}
