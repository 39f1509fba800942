/*
 * Pairs an integer code with a message string in one immutable value.
 */
package unnamed;

public class CodeAndMessage {
    public final int code;

    public final String message;

    public CodeAndMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
