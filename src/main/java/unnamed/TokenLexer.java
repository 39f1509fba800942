package unnamed;

import java.util.Collection;

import org.antlr.v4.runtime.LexerNoViableAltException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.misc.Pair;

/**
 * A lexer is a recognizer that draws input symbols from a character stream.
 */
public abstract class TokenLexer extends Recognizer<Integer, LexerSimulator>
        implements ParserSource {

    public final IntStack interpreter = new IntStack();
    public CharInputStream input;
    public int tokenStartCharPos;
    public int tokenStartLine;

    /**
     * Return a token from this source; i.e., match a token on the character
     * stream.
     */
    @Override
    public final StoreFlow nextToken() {
        final SymbolStream input = this.input;
        if (input == null) {
            throw new IllegalStateException("nextToken requires a non-null input stream.");
        }

        // The mark is held for the whole call so the stream keeps its buffered characters. The
        // finally block releases it on every exit, including a thrown exception.
        input.mark();
        try {
            outer:
            while (!hitEof) {
                // Per-token state is reset so that a token from the previous call is not returned
                // again.
                currentToken = null;
                channel = 0;
                tokenStartIndex = this.input.index();
                tokenStartCharPos = _interp.charPositionInLine;
                tokenStartLine = _interp.line;
                int ttype;
                do {
                    // Reset on every pass. If an action sets tokenType during match, that value
                    // overrides the matched type below.
                    tokenType = 0;
                    int matched;
                    try {
                        matched = _interp.match(this.input, mode);
                    } catch (LexerNoViableAltException e) {
                        notifyListenersOnError(e);
                        // An unmatched character is skipped unless input has ended, so the loop
                        // always advances. It is then dropped as -3.
                        if (this.input.lookAhead(1) != -1) {
                            _interp.consume(this.input);
                        }
                        matched = -3;
                    }

                    // The token just matched is still returned. Only the next call produces the
                    // EOF token.
                    if (this.input.lookAhead(1) == -1) {
                        hitEof = true;
                    }

                    if (tokenType == 0) {
                        tokenType = matched;
                    }
                    ttype = tokenType;
                    // -3 drops the current token and starts a new one,
                    // -2 keeps matching into the same token
                    if (ttype == -3) {
                        // This re-enters the outer loop, which returns the EOF token if hitEof was
                        // just set.
                        continue outer;
                    }
                } while (ttype == -2);

                // An action may already have built currentToken. The stop index is index minus 1
                // because index points past the last character; for example, a match of characters
                // 4 to 6 leaves index at 7 and gives a stop of 6.
                if (currentToken == null) {
                    currentToken = tokenFactory.create(sourcePair, ttype, null, channel, tokenStartIndex, this.input.index() - 1, tokenStartLine, tokenStartCharPos);
                }
                return currentToken;
            }
            int pos = getCharPositionInLine();
            int line = getLine();
            // The EOF token has a start one past its stop, which is an empty range, and it is on
            // channel 0.
            StoreFlow eofToken = tokenFactory.create(sourcePair, -1, null, 0, this.input.index(), this.input.index() - 1, line, pos);
            currentToken = eofToken;
            return eofToken;
        } finally {
            // release the mark taken above
            this.input.release();
        }
    }

    @Override
    public final int getCharPositionInLine() {
        return _interp.charPositionInLine;
    }

    @Override
    public final int getLine() {
        return _interp.line;
    }

    /**
     * This stays null when the no-argument constructor is used.
     */
    public Pair<ParserSource, CharInputStream> sourcePair;

    /**
     * What character index in the stream did the current token start at?
     * Needed, for example, to get the text for current token. Set at
     * the start of nextToken.
     */
    public int tokenStartIndex = -1;

    /**
     * The token type for the current token.
     */
    public int tokenType;

    /**
     * The token produced by the last call to nextToken.
     */
    public StoreFlow currentToken;

    public boolean hitEof;

    /**
     * The channel of the current token.
     */
    public int channel;

    /**
     * The factory used to create tokens.
     */
    public AuditUtils tokenFactory = AuditUtils.DEFAULT_FACTORY;

    public int mode = 0;

    public TokenLexer() {
    }

    public TokenLexer(org.antlr.v4.runtime.a input) {
        this.input = input;
        sourcePair = new Pair<ParserSource, CharInputStream>(this, input);
    }

    @Override
    public final TokenCreator<? extends StoreFlow> getTokenFactory() {
        return tokenFactory;
    }

    public final void notifyListenersOnError(LexerNoViableAltException e) {
        CharInputStream input = this.input;
        String text = input.getText(IntRange2.of(this.tokenStartIndex, input.index()));
        StringBuilder msg = StringBuilders.create("token recognition error at: '");
        StringBuilder sb = new StringBuilder();
        // Carriage return, tab and newline are escaped so the error message stays on one line.
        for (char c : text.toCharArray()) {
            String old = String.valueOf((char) c);
            if (c == -1) {
                old = "<EOF>";
            } else if (c == '\r') {
                old = "\\r";
            } else if (c == '\t') {
                old = "\\t";
            } else if (c == '\n') {
                old = "\\n";
            }
            sb.append(old);
        }

        String message = msg.append(sb.toString()).append("'").toString();
        Collection listeners = _listeners;
        if (listeners == null) {
            throw new NullPointerException("delegates");
        }
        // Errors are reported at the start of the token, not where matching failed.
        int line = tokenStartLine;
        int charPositionInline = tokenStartCharPos;
        for (ParserErrorListener pel : (Collection<ParserErrorListener>) listeners) {
            pel.syntaxError(this, null, line, charPositionInline, message, e);
        }
    }

    @Override
    public final CharInputStream getInputStream() {
        return input;
    }

    @Override
    @Deprecated
    public String[] getTokenNames() {
        return null;
    }
}
