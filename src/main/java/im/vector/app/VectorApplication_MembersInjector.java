package im.vector.app;

import com.aldatia.base_app.features.audit.MigrateAuditUseCase;
import com.aldatia.base_app.tools.AldatiaNetworkConnectivityChecker;

import unnamed.AldatiaWorkManager;

/**
 * Sets the injected fields of the application; the graph calls these from inject(VectorApplication).
 */
public final class VectorApplication_MembersInjector {
    private VectorApplication_MembersInjector() {
    }

    public static void injectAldatiaWorkManagerProvider(VectorApplication instance, AldatiaWorkManager aldatiaWorkManagerProvider) {
        instance.aldatiaWorkManagerProvider = aldatiaWorkManagerProvider;
    }

    public static void injectAldatiaConnectivityChecker(VectorApplication instance, AldatiaNetworkConnectivityChecker aldatiaConnectivityChecker) {
        instance.aldatiaConnectivityChecker = aldatiaConnectivityChecker;
    }

    public static void injectMigrateAuditUseCase(VectorApplication instance, MigrateAuditUseCase migrateAuditUseCase) {
        instance.migrateAuditUseCase = migrateAuditUseCase;
    }
}
