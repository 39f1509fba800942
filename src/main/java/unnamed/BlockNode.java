/*
 * Block node whose parent must itself be a block; setParent rejects null and inline parents with
 * IllegalArgumentException, which keeps getParent's cast valid.
 */
package unnamed;

public abstract class BlockNode extends Node {
   @Override
   public final void setParent(Node parent) {
      if (parent instanceof BlockNode) {
         this.parent = parent;
      } else {
         throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
      }
   }

   @Override
   public final Node getParent() {
      return (BlockNode) this.parent;
   }
}
