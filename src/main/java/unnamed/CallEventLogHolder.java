/*
 * Holds one shared LoggerTag for call event processing, nested under LoggerTag's companion parent
 * tag.
 */
package unnamed;

public final class CallEventLogHolder {
    public static final LoggerTag callLogger = new LoggerTag("CallEventProcessor", LoggerTag.Companion.parentTag);
}
