package im.vector.app.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import org.gallarel.android.sdk.api.session.Session;

import dagger.Module;
import dagger.Provides;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.legacy.LegacySessionImporter;
import unnamed.MatrixInstance;
import unnamed.HomeServerHistoryService;
import unnamed.SuspendStringMapper;

/**
 * Application-wide bindings of the chat: Android resources and preferences, and the chat SDK's
 * process-wide instance with the services taken from it.
 */
@Module
public final class VectorModule {
    private VectorModule() {
    }

    @Provides
    public static Resources providesResources(Context context) {
        return context.getResources();
    }

    /**
     * The app's default preferences, the same file VectorPreferences and the settings screens use.
     */
    @Provides
    public static SharedPreferences providesSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The SDK instance is built on the first call and shared by the whole process afterwards.
     */
    @Provides
    public static MatrixInstance providesMatrix(Context context) {
        return MatrixInstance.Initializer.getInstance(context);
    }

    @Provides
    public static AuthenticationService providesAuthenticationService(MatrixInstance matrix) {
        return matrix.authenticationService;
    }

    @Provides
    public static SuspendStringMapper providesRawService(MatrixInstance matrix) {
        return matrix.getUrlTask;
    }

    @Provides
    public static HomeServerHistoryService providesHomeServerHistoryService(MatrixInstance matrix) {
        return matrix.monarchyStore;
    }

    @Provides
    public static LegacySessionImporter providesLegacySessionImporter(MatrixInstance matrix) {
        return matrix.legacySessionImporter;
    }

    /**
     * Only for graphs used while signed in: without an active session the holder throws.
     */
    @Provides
    public static Session providesCurrentSession(ActiveSessionHolder activeSessionHolder) {
        return activeSessionHolder.getActiveSession();
    }
}
