package im.vector.app.features.home;

import android.os.Handler;
import android.os.HandlerThread;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the home screens.
 */
@Module
public final class HomeModule {
    private static HandlerThread timelineThread;

    private HomeModule() {
    }

    /**
     * A handler on one background thread that every timeline controller shares for building its
     * models off the main thread. The thread starts on the first call and runs for the process.
     */
    @Provides
    public static synchronized Handler providesTimelineBackgroundHandler() {
        if (timelineThread == null) {
            timelineThread = new HandlerThread("TimelineEventController");
            timelineThread.start();
        }
        return new Handler(timelineThread.getLooper());
    }
}
