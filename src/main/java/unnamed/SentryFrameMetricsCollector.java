/*
 * Attaches a frame-metrics listener to the window of the most recently started activity and
 * detaches it when that activity stops. Support is decided once, in the constructor: only an
 * Application context on API 24 or later gets a background handler thread, lifecycle callbacks and
 * the listener. onActivityStarted stores the window weakly and calls startTracking, which attaches
 * only while observers is non-empty. monitoredWindows records each window that has the listener
 * attached, so it is neither added twice nor removed when absent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.FrameMetrics;
import android.view.Window;

import androidx.annotation.RequiresApi;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class SentryFrameMetricsCollector implements Application.ActivityLifecycleCallbacks {
    public final Dependencies dependencies;
    public Handler handler;

    /**
     * Weak so the collector does not keep a stopped activity's window alive.
     */
    public WeakReference<Window> windowRef;

    public FrameMetricsListener metricsListener;
    /**
     * Routes attach and detach through the platform Window listener calls available from API 24,
     * with callbacks delivered on the given handler's thread.
     */
    public final FrameMetricsAdapter listenerAdapter = new FrameMetricsAdapter() {
        @Override
        @RequiresApi(api = 24)
        public void removeListener(Window window, FrameMetricsListener frameMetricsListener) {
            window.removeOnFrameMetricsAvailableListener(frameMetricsListener);
        }

        @Override
        @RequiresApi(api = 24)
        public void addListener(Window window, FrameMetricsListener frameMetricsListener, Handler handler) {
            window.addOnFrameMetricsAvailableListener(frameMetricsListener, handler);
        }
    };
    public final HashSet monitoredWindows = new HashSet();
    public final HashMap<String, FrameMetricsObserver> observers = new HashMap<>();
    public boolean metricsSupported = false;
    public final SentryOptions options;

    public interface FrameMetricsAdapter {
        void addListener(Window window, FrameMetricsListener frameMetricsListener, Handler handler);

        void removeListener(Window window, FrameMetricsListener frameMetricsListener);
    }

    public interface FrameMetricsObserver {
        void onFrameMetrics(FrameMetrics frameMetrics, float f);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @SuppressLint({"NewApi"})
    public SentryFrameMetricsCollector(Context context, SentryOptions sentryOptions, Dependencies dependencies) {
        CollectionUtils.requireNonNull(sentryOptions, "SentryOptions is required");
        this.options = sentryOptions;
        this.dependencies = dependencies;
        // Outside this branch metricsSupported stays false and handler and metricsListener stay
        // null, so startTracking never attaches anything.
        if (context instanceof Application && Build.VERSION.SDK_INT >= 24) {
            this.metricsSupported = true;
            HandlerThread handlerThread = new HandlerThread("io.sentry.android.core.internal.util.SentryFrameMetricsCollector");
            // Uncaught exceptions on the metrics thread go to a handler built from the Sentry
            // options.
            handlerThread.setUncaughtExceptionHandler(new ThreadExceptionHandler(sentryOptions));
            handlerThread.start();
            this.handler = new Handler(handlerThread.getLooper());
            ((Application) context).registerActivityLifecycleCallbacks(this);
            this.metricsListener = new FrameMetricsListener(this, dependencies);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Window window = activity.getWindow();
        WeakReference<Window> weakReference = this.windowRef;
        // Restarting an activity whose window is still remembered does nothing here.
        if (weakReference == null || weakReference.get() != window) {
            this.windowRef = new WeakReference<>(window);
            startTracking();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Detaching comes first. The remembered window is cleared only if it belongs to this
        // activity, so a newer activity started before this one stopped keeps its reference.
        stopTracking(activity.getWindow());
        WeakReference<Window> weakReference = this.windowRef;
        if (weakReference != null && weakReference.get() == activity.getWindow()) {
            this.windowRef = null;
        }
    }

    @SuppressLint({"NewApi"})
    public final void stopTracking(Window window) {
        if (this.monitoredWindows.contains(window)) {
            this.dependencies.getClass();
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    // A failed removal is logged at ERROR level, and the window is still dropped
                    // from the monitored set below.
                    this.listenerAdapter.removeListener(window, this.metricsListener);
                } catch (Exception e) {
                    this.options.getLogger().f(SentryLevel.ERROR, "Failed to remove frameMetricsAvailableListener", e);
                }
            }
            this.monitoredWindows.remove(window);
        }
    }

    @SuppressLint({"NewApi"})
    public final void startTracking() {
        WeakReference<Window> weakReference = this.windowRef;
        Window window = weakReference != null ? weakReference.get() : null;
        // All four conditions must hold: a live window, support from the constructor, no listener
        // already attached and at least one registered observer.
        if (window != null && this.metricsSupported && !this.monitoredWindows.contains(window) && !this.observers.isEmpty()) {
            this.dependencies.getClass();
            if (Build.VERSION.SDK_INT >= 24 && this.handler != null) {
                this.monitoredWindows.add(window);
                this.listenerAdapter.addListener(window, this.metricsListener, this.handler);
            }
        }
    }
}
