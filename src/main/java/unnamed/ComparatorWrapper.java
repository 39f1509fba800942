package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

/**
 * Adapts a Function2 to Comparator. The callback must return a Number, whose int value is the
 * result.
 */
public final class ComparatorWrapper implements Comparator {

   public final Function2 comparison;

   @Override
   public final int compare(Object p1, Object p2) {
      return ((Number)this.comparison.invoke(p1, p2)).intValue();
   }

   public ComparatorWrapper(Function2 comparison) {

      this.comparison = comparison;
   }
}
