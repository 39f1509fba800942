package unnamed;

import android.app.Application;

/**
 * Base of the application: owns the audit graph, built on first use from the application context
 * and shared by every caller afterwards.
 */
public abstract class BaseApp extends Application implements AppComponentProvider {
    private AuditComponent auditComponent;

    @Override
    public synchronized AuditComponent provideAuditComponent() {
        if (auditComponent == null) {
            auditComponent = new AuditComponent(getApplicationContext());
        }
        return auditComponent;
    }
}
