/*
 * Android broadcast receiver that passes each received context and intent, unchanged, to the
 * StateBroadcaster given at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelegatingReceiver extends BroadcastReceiver {

    public final StateBroadcaster delegate;

    public DelegatingReceiver(StateBroadcaster delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // No filtering happens here, so the delegate sees every broadcast this receiver is
        // registered for.
        delegate.onReceive(context, intent);
    }
}
