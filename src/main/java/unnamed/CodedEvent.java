/*
 * Immutable event value that adds a second code, a timestamp and a tag to the code and message of
 * CodeAndMessage.
 */
package unnamed;

public final class CodedEvent extends CodeAndMessage {
    public final int code2;
    public final long timestamp;
    public final String tag;

    public CodedEvent(String message, String tag, int code, int code2, long timestamp) {
        super(code, message);
        this.code2 = code2;
        this.timestamp = timestamp;
        this.tag = tag;
    }
}
