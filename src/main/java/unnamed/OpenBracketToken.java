/*
 * Lexer that always yields an opening bracket. nextNode creates a "[" literal and links a new
 * TreeNode to the reader's current node and last delimiter. It then marks the previous node
 * expanded and makes the new node current.
 */
package unnamed;

public final class OpenBracketToken extends Lexer
{
    @Override
    public final Node nextNode()
    {
        // Post-increment: the node records the position before this token, and the lexer moves one
        // step on.
        final int pos = this.position++;

        final LiteralNode literal = this.createToken("[");

        final CharReader reader = this.reader;
        // The reader must be a LexerState, or this cast throws ClassCastException.
        final TreeNode node = new TreeNode(literal, pos, ((LexerState) reader).currentNode, ((LexerState) reader).lastDelimiter, false);
        final LexerState state = (LexerState) reader;
        final TreeNode current = state.currentNode;

        if (current != null) {
            current.expanded = true;
        }

        state.currentNode = node;

        return literal;
    }

    @Override
    public final char peekChar()
    {
        return '[';
    }
}
