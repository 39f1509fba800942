/*
 * Syntax node holding one int that passes itself to the visitor's visit.
 */
package unnamed;

public final class VisitableNode3 extends SyntaxNode {
    public int value;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
