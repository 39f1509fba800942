/*
 * Block node whose accept passes the node itself to the visitor's visit method.
 */
package unnamed;

public final class VisitableNode4 extends BlockNode {
    @Override
    public final void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
