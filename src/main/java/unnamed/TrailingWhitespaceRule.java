/*
 * Lexer step for a line ending, for which peekChar always reports '\n'. nextNode consumes one
 * position and strips trailing spaces from the current node's last literal child. It returns a
 * ModelRow when two or more spaces were stripped, and a SoftLineBreak otherwise.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TrailingWhitespaceRule extends Lexer {

    public static final Pattern TRAILING_SPACES = Pattern.compile(" *$");

    @Override
    public final char peekChar() {
        return '\n';
    }

    @Override
    public final Node nextNode() {
        ++super.position;
        Node lastChild = ((Node) currentNode).lastChild;
        if (lastChild instanceof LiteralNode) {
            LiteralNode literal = (LiteralNode) lastChild;
            if (literal.literal.endsWith(" ")) {
                String text = literal.literal;
                // The pattern " *$" finds the run of spaces at the end of the text; for "word  "
                // it matches the last two characters, giving a length of 2.
                Matcher matcher = TRAILING_SPACES.matcher(text);
                int length = 0;
                if (matcher.find()) {
                    length = matcher.end() - matcher.start();
                }
                // strip the trailing spaces from the preceding literal
                if (length > 0) {
                    String trimmed = KeyIdUtils.dropLast(text, length, 0);
                    literal.literal = trimmed;
                }
                // Two or more trailing spaces choose ModelRow, while a single space, as in "word
                // ", gives a SoftLineBreak after trimming.
                if (length >= 2) {
                    return new ModelRow();
                }
                return new SoftLineBreak();
            }
        }
        return new SoftLineBreak();
    }
}
