/*
 * Tree node holding two strings, start and end ints and a kind char, handed to the visitor through
 * visit(this).
 */
package unnamed;

public final class Token extends BlockNode {
    public String raw;
    public String text;
    public int start;
    public int end;
    public char kind;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
