/*
 * A BlockNode that accepts a visitor by calling visitor.visit with itself.
 */
package unnamed;

public final class VisitableNode2 extends BlockNode {

    @Override
    public final void accept(final NodeVisitor visitor) {
        visitor.visit(this);
    }
}
