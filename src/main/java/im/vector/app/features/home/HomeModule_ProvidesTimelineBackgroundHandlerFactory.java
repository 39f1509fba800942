package im.vector.app.features.home;

import android.os.Handler;

import dagger.internal.Factory;

public final class HomeModule_ProvidesTimelineBackgroundHandlerFactory implements Factory<Handler> {
    private static final HomeModule_ProvidesTimelineBackgroundHandlerFactory INSTANCE = new HomeModule_ProvidesTimelineBackgroundHandlerFactory();

    @Override
    public Handler get() {
        return HomeModule.providesTimelineBackgroundHandler();
    }

    public static HomeModule_ProvidesTimelineBackgroundHandlerFactory create() {
        return INSTANCE;
    }
}
