/*
 * Base for a lexer over a StringCharReader. position is the lexer's own cursor: it is copied into
 * the reader before each read and, for consuming reads, copied back after. Subclasses produce
 * nodes through nextNode and peekChar.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public abstract class Lexer {
    /**
     * Authoritative offset; the helpers overwrite the reader's index from it before each access,
     * so moving the reader directly has no lasting effect.
     */
    public int position;
    /**
     * Must be a StringCharReader at runtime, because every helper casts to it.
     */
    public CharReader reader;
    public Node currentNode;
    public String lastText;

    @Nullable
    public abstract Node nextNode();

    public abstract char peekChar();

    /**
     * Reads the char at position without advancing position.
     */
    public final char readChar() {
        ((StringCharReader) this.reader).index = this.position;
        return ((StringCharReader) this.reader).peek();
    }

    public final void skipSpaces() {
        ((StringCharReader) this.reader).index = this.position;
        ((StringCharReader) this.reader).match(StringCharReader.SPACES);
        this.position = ((StringCharReader) this.reader).index;
    }

    @NonNull
    public final LiteralNode createToken(@NonNull String text) {
        ((StringCharReader) this.reader).getClass();
        return new LiteralNode(text);
    }

    /**
     * Returns the matched text, possibly null, and moves position to wherever the reader's index
     * ends up after the match.
     */
    @Nullable
    public final String matchPattern(@NonNull Pattern pattern) {
        ((StringCharReader) this.reader).index = this.position;
        String result = ((StringCharReader) this.reader).match(pattern);
        this.position = ((StringCharReader) this.reader).index;
        return result;
    }
}
