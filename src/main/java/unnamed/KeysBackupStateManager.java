/*
 * Tracks the current key-backup state and reports each change to KeysBackupStateListener objects
 * by posting to an Android Handler. setState logs the transition, updates the field on the
 * caller's thread, then queues the notification, so listeners run later on the handler's thread.
 * The posted block captures newState, so listeners see the value from that call even if the state
 * changes again before the post runs.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import android.os.Handler;

import java.util.ArrayList;

import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState;
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener;

public final class KeysBackupStateManager {
    public final Object handler;
    public final Object listeners;
    public Object state;

    public KeysBackupStateManager(Provider handler, Provider listeners, Provider state) {
        this.handler = handler;
        this.listeners = listeners;
        this.state = state;
    }

    public final void setState(KeysBackupState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        timber.log.Timber.w("KeysBackup: setState: " + (KeysBackupState) this.state + " -> " + newState, new Object[0]);
        this.state = newState;
        ((Handler) this.handler).post(() -> {
            // Listeners are told on the handler's thread, in the order they were added.
            for (Object listener : (ArrayList) this.listeners) {
                ((KeysBackupStateListener) listener).onStateChange(newState);
            }
        });
    }

    /**
     * Starts with an empty listener list and the Unknown state, so the first setState logs a
     * transition from Unknown.
     */
    public KeysBackupStateManager(Handler handler) {
        this.handler = handler;
        this.listeners = new ArrayList<>();
        this.state = KeysBackupState.Unknown;
    }
}
