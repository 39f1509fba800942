/*
 * Block node with a title that passes itself to the visitor's visit method.
 */
package unnamed;

public final class VisitableNode extends BlockNode {
  public String title;
  
  public VisitableNode() {}
  
  @Override
  public final void accept(NodeVisitor visitor) {
    visitor.visit(this);
  }
}
