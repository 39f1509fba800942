/*
 * Pushes a connectivity result to the network monitor's listener on the main thread, reporting it
 * only when it differs from the last stored state. The task keeps the adapter and the new state
 * until it runs, then updates the monitor's shared flag.
 */
package unnamed;

public final class ConnectivityChangeTask implements Runnable {

    public final ConnectivityMonitor.NetworkCallbackMonitor.CallbackAdapter callback;

    public final boolean connected;

    public ConnectivityChangeTask(ConnectivityMonitor.NetworkCallbackMonitor.CallbackAdapter callbackAdapter, boolean connected) {
        this.callback = callbackAdapter;
        this.connected = connected;
    }

    @Override
    public final void run() {
        ConnectivityMonitor.NetworkCallbackMonitor.CallbackAdapter callbackAdapter = this.callback;
        boolean isConnected = this.connected;
        callbackAdapter.getClass();
        // Runs on the main thread, so reading and writing the monitor's flag needs no other
        // locking here.
        MainHandler.assertMainThread();
        ConnectivityMonitor.NetworkCallbackMonitor networkCallbackMonitor = callbackAdapter.monitor;
        // The old value is read before it is overwritten; this comparison is the only thing
        // stopping duplicate callbacks, for example true followed by true.
        boolean wasConnected = networkCallbackMonitor.connected;
        networkCallbackMonitor.connected = isConnected;
        // The listener is only told about actual state changes.
        if (wasConnected != isConnected) {
            networkCallbackMonitor.listener.onConnectivityChanged(isConnected);
        }
    }
}
