package unnamed;

public final class MxCallLog {

    /**
     * Shared logger under the tag "MxCallImpl".
     */
    public static final LogTag LOGGER = new LogTag("MxCallImpl", ((LogTag.Parent) null).tag);
}
