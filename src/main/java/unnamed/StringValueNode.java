/*
 * Block node holding a mutable string value; accept passes itself to the visitor.
 */
package unnamed;

public final class StringValueNode extends BlockNode {

    public String value;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

}
