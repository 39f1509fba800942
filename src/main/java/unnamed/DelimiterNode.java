/*
 * Records one delimiter: its character, whether it can open or close, its lengths and the literal
 * it came from, linked to other nodes through previous and parent.
 */
package unnamed;

public final class DelimiterNode {
    public final char delimiter;
    public final boolean canOpen;
    public final boolean canClose;
    public int length;
    public int originalLength;
    public final LiteralNode source;
    public DelimiterNode previous;
    public DelimiterNode parent;

    public DelimiterNode(LiteralNode literalNode, char c, boolean z, boolean z2, DelimiterNode delimiterNode) {
        // Both lengths start at 1; previous is not set here and stays null.
        this.length = 1;
        this.originalLength = 1;
        this.source = literalNode;
        this.delimiter = c;
        this.canOpen = z;
        this.canClose = z2;
        this.parent = delimiterNode;
    }
}
