package im.vector.app.core.di;

import org.gallarel.android.sdk.api.session.Session;

public final class VectorModule_ProvidesCurrentSessionFactory {
    private VectorModule_ProvidesCurrentSessionFactory() {
    }

    public static Session providesCurrentSession(ActiveSessionHolder activeSessionHolder) {
        return VectorModule.providesCurrentSession(activeSessionHolder);
    }
}
