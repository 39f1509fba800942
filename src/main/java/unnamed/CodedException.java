/*
 * Exception type that adds a second int code and a timeout in milliseconds to the code and message
 * held by CodeAndMessage.
 */
package unnamed;

public final class CodedException extends CodeAndMessage {
    public final int code3;
    public final long timeoutMillis;

    public CodedException(int code, int code3, long timeoutMillis, String message) {
        super(code, message);
        this.code3 = code3;
        this.timeoutMillis = timeoutMillis;
    }
}
