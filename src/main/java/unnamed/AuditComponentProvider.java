package unnamed;

/**
 * Implemented by the application: the audit log and the uploader cast the application context to
 * it to reach the one audit graph of the process.
 */
public interface AuditComponentProvider {
    AuditComponent provideAuditComponent();
}
