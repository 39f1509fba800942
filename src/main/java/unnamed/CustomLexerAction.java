/*
 * Lexer command holding two ints, with equality and hashing over both. Executing it only
 * null-checks the lexer.
 */
package unnamed;

import org.antlr.v4.runtime.atn.LexerActionType;

public final class CustomLexerAction
implements LexerCommand {
    public final int category;
    public final int position;

    public CustomLexerAction(int category, int position) {
        this.category = category;
        this.position = position;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CustomLexerAction)) {
            return false;
        }
        object = (CustomLexerAction)object;
        if (this.category != ((CustomLexerAction)object).category) return false;
        if (this.position != ((CustomLexerAction)object).position) return false;
        return true;
    }

    public int hashCode() {
        // Seeding the hash with the CUSTOM action type ordinal keeps it apart from other action
        // kinds that carry the same ints; the finish count of 3 matches the three values mixed in.
        int n = CollectionUtils.hashUpdate(0, LexerActionType.CUSTOM.ordinal());
        n = CollectionUtils.hashUpdate(n, this.category);
        n = CollectionUtils.hashUpdate(n, this.position);
        return CollectionUtils.hashFinish(n, 3);
    }

    @Override
    public boolean isPositionDependent() {
        return true;
    }

    @Override
    public void execute(TokenLexer tokenLexer) {
        // getClass only forces a NullPointerException on a null lexer; nothing else happens.
        tokenLexer.getClass();
    }
}
