package unnamed;

public final class CallEventLogHolder {
    /**
     * One shared logger tagged "CallEventProcessor", created once when the class loads.
     */
    public static final l11 callLogger = new l11("CallEventProcessor", l11.a.a);
}
