/*
 * A Node holding one literal string; accept calls the visitor's visit with this node, and describe
 * returns "literal=" followed by the string.
 */
package unnamed;

public final class LiteralNode extends Node{
  public String literal;

  public LiteralNode() {}

  public LiteralNode(String literal) {
    this.literal = literal;
  }

  @Override
  public final void accept(NodeVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public final String describe() {
    return StringBuilderFactory.create("literal=").append(this.literal).toString();
  }
}
