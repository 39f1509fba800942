/*
 * ANTLR lexer action that enters a mode and saves the current one on the lexer's mode stack;
 * equality and hashing depend only on the target mode.
 */
package unnamed;

import org.antlr.v4.runtime.atn.LexerActionType;

public final class PushModeLexerAction implements LexerOperation {
    public final int mode;

    public PushModeLexerAction(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void execute(TokenLexer lexer) {
        int i = this.mode;
        // The current mode must be pushed before it is overwritten, or the mode to return to would
        // be lost.
        lexer.modeStack.push(lexer.mode);
        lexer.mode = i;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret = true;
        if(other == this) {
            return true;
        }

        if(!(other instanceof PushModeLexerAction)) {
            return false;
        }

        if(this.mode != ((PushModeLexerAction)other).mode) {
            return false;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        // Mixes the PUSH_MODE type ordinal and then the mode, and finishes with 2 for the two
        // values mixed.
        return CollectionUtils.finishHash(CollectionUtils.updateHash(CollectionUtils.updateHash(0, LexerActionType.PUSH_MODE.ordinal()), this.mode), 2);
    }

    @Override
    public final boolean isPositionDependent() {
        // The action's effect does not depend on the input position at which it runs.
        return false;
    }

    @Override
    public final String toString() {
        return String.format("pushMode(%d)", this.mode);
    }
}
