package unnamed;

import com.aldatia.base_app.activities.survey.SurveyFragment;

import java.util.Comparator;

/**
 * Adapts a BinaryCallback to Comparator. The callback must return a Number, whose int value is the
 * result.
 */
public final class ComparatorWrapper implements Comparator {

   public final BinaryCallback comparison;

   @Override
   public final int compare(Object p1, Object p2) {
      final BinaryCallback tmp0 = this.comparison;
      int flag = SurveyFragment.stateFlag;
      return ((Number)tmp0.invoke(p1, p2)).intValue();
   }

   public ComparatorWrapper(BinaryCallback comparison) {

      this.comparison = comparison;
   }
}
