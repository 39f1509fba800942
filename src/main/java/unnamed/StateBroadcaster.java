/*
 * Keeps a platform broadcast receiver registered only while listeners exist or forceRegistered is
 * set, and hands each state to a snapshot of the listeners. Registration changes only inside
 * updateRegistration, so it must be called after either condition changes. Subclasses turn intents
 * into states in onReceive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import java.util.HashSet;

public abstract class StateBroadcaster<StateT> {
    public final BroadcastSource source;
    public final IntentFilter filter;
    public final HashSet<StateListener> listeners = new HashSet<>();
    public final Context context;
    @Nullable
    public DelegatingReceiver receiver = null;
    public volatile boolean forceRegistered = false;

    public StateBroadcaster(BroadcastSource source, IntentFilter filter, Context context) {
        this.source = source;
        this.filter = filter;
        // The application context is preferred, so the receiver is not tied to the lifetime of the
        // context passed in; the given context is used when none is returned.
        var applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    public abstract void onReceive(Context context, Intent intent);

    public final void updateRegistration() {
        if (this.forceRegistered || !this.listeners.isEmpty()) {
            // The null check prevents a second registration when the receiver is already active.
            if (this.receiver == null) {
                this.receiver = new DelegatingReceiver(this);
                this.context.registerReceiver(this.receiver, this.filter);
            }
        }
        // This condition is the exact negation of the one above, so at most one of the two blocks
        // acts per call.
        if (!this.forceRegistered && this.listeners.isEmpty()) {
            var br = this.receiver;
            if (br != null) {
                this.context.unregisterReceiver(br);
                this.receiver = null;
            }
        }
    }

    public final synchronized void notifyState(StateT state) {
        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException.
        for (var stateT : new HashSet<StateListener>(listeners)) {
            StateListener listener = stateT;
            listener.onStateUpdate(state);
        }
    }
}
