/*
 * Abstract base for configs holding a position, state and index. Subclasses turn a config into a
 * BaseLayer through createHandler, and clone gives a shallow copy.
 */
package unnamed;

public abstract class CloneableConfig implements Cloneable {
   public int position = 0;
   public int state = 1;
   public int index = -1;

   public int getPosition() {
      return this.position;
   }

   public int getPositionValue() {
      return this.position;
   }

   public abstract BaseLayer createHandler(Constraints constraints);

   @Override
   public final CloneableConfig clone() {
      Object copy;
      try {
         copy = (CloneableConfig)super.clone();
      } catch (Exception e) {
         // If Object.clone throws, the exception is swallowed and clone returns null instead.
         copy = null;
      }

      return (CloneableConfig)copy;
   }
}
