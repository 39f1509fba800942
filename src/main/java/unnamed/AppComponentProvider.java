package unnamed;

/**
 * The application as background workers see it: the audit sync worker takes its use cases from
 * the audit graph it provides.
 */
public interface AppComponentProvider extends AuditComponentProvider {
}
