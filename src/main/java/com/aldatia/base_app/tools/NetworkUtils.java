package com.aldatia.base_app.tools;

import android.os.Build;
import android.os.Looper;

import com.aldatia.base_app.server_comm.UserManager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import im.vector.app.VectorApplication;

import unnamed.DeviceUtils;
import okhttp3.OkHttpClient;

/**
 * NetworkUtils provides {@link AsyncHttpClient} instances for
 * server communication via the android async http library.
 * <p>
 * {@link AsyncHttpClient} should be accessed via {@link NetworkUtils.Companion#getClient}
 * </p>
 */
public final class NetworkUtils {
    public static final Companion Companion = new Companion(0);
    public static NetworkUtils instance;
    /**
     * The long-timeout client of the study API (set by the graph), for data file uploads.
     */
    public OkHttpClient httpClient;

    public static final class Companion {
        public static RequestParams createDefaultParams() {
            RequestParams params = new RequestParams();
            params.put("device_id", DeviceUtils.deviceId);
            params.put("app_version_code", Utils.versionCode);
            params.put("os_version", Build.VERSION.RELEASE);
            return params;
        }

        private Companion() {
        }

        public Companion(int defaultMarker) {
            this();
        }

        // Callers off the main thread get a synchronous client
        public final synchronized AsyncHttpClient getClient() {
            boolean isOffLoop = true;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                isOffLoop = false;
            }
            return createClient(isOffLoop);
        }

        public final synchronized AsyncHttpClient createClient(boolean offLoop) {
            AsyncHttpClient client;
            if (offLoop) {
                client = new SyncHttpClient();
            } else {
                client = new AsyncHttpClient();
            }
            client.setConnectTimeout(60000);
            client.setResponseTimeout(60000);
            UserManager userManager = UserManager.Companion.getInstance();
            if (userManager.isLoggedIn()) {
                client.addHeader("authorization", userManager.getAuthorization());
            }
            return client;
        }

        public static String removeSemicolons(String str) {
            return str.replace(";", "");
        }
    }

    /**
     * The default parameters for Kotlin callers; the same as Companion.createDefaultParams().
     */
    public static RequestParams createDefaultParams() {
        return Companion.createDefaultParams();
    }

    /**
     * A client for Kotlin callers; the same as Companion.createClient(offLoop).
     */
    public static AsyncHttpClient createClient(boolean offLoop) {
        return Companion.createClient(offLoop);
    }

    public final OkHttpClient getOkHttpClient() {
        return httpClient;
    }

    public NetworkUtils() {
        VectorApplication.Companion.getVectorApplication().getVectorComponent().inject(this);
    }
}
