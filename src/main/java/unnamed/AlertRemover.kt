/*
 * Runnable that detaches an Alert view from its parent ViewGroup and then calls its hide listener,
 * swallowing any exception raised along the way.
 */
package unnamed

import android.util.Log
import android.view.ViewGroup
import com.tapadoo.alerter.Alert

class AlertRemover(val alert: Alert) : Runnable {

    override fun run() {
        try {
            if (alert.parent != null) {
                try {
                    (alert.parent as ViewGroup).removeView(alert)
                    // The hide listener is reached only after removeView returns without throwing.
                    val listener = alert.onHideListener
                    listener?.onHide()
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            Log.getStackTraceString(e)
        }
    }
}
