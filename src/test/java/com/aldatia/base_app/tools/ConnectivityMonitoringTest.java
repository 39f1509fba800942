package com.aldatia.base_app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import timber.log.Timber;

/**
 * Connectivity monitoring: the application binds itself to the connectivity checker when
 * it starts, which registers a default-network callback; when the platform reports the default
 * network lost and then available again, the application hears false, then true.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitoringTest {

    private final List<String> messages = new ArrayList<>();

    private final Timber.Tree recorder = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            messages.add(message);
        }
    };

    @After
    public void uprootRecorder() {
        Timber.uproot(recorder);
    }

    @Test
    public void applicationHearsDefaultNetworkLostAndBack() {
        Timber.plant(recorder);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks());
        assertFalse(callbacks.isEmpty());

        Network network = ShadowNetwork.newInstance(7);
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onLost(network);
        }
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onAvailable(network);
        }

        assertEquals(List.of("Network connectivity changed, connected: false",
                "Network connectivity changed, connected: true"), messages);
    }
}
