/*
 * Visitable node holding one character; accept passes the node to the visitor.
 */
package unnamed;

public final class SymbolNode extends VisitableNode {

    public char symbol;

    @Override
    public final void accept(Visitor v) {

        v.visit(this
        );
    }
}
