/*
 * Adapts a compat unhandled-key listener to the platform View.OnUnhandledKeyEventListener by
 * forwarding each event and returning the compat listener's answer unchanged.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventListenerAdapter implements View.OnUnhandledKeyEventListener
{
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;
    
    public UnhandledKeyEventListenerAdapter(final ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
        this.listener = listener;
    }
    
    /**
     * A true result tells the view system the event was consumed.
     */
    public final boolean onUnhandledKeyEvent(final View view, final KeyEvent keyEvent) {
        return this.listener.onUnhandledKeyEvent(view, keyEvent);
    }
}
