/*
 * Value object holding the result of aggregated edits: the latest content map, source event ids,
 * local echo ids and the last edit timestamp. equals, hashCode and toString all cover these four
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EditAggregatedSummary {
   public final Map<String, Object> latestContent;
   public final List<String> sourceEvents;
   public final List<String> localEchos;
   public final long lastEditTs;

   /**
    * The map and lists are stored by reference without copying, so later changes made by the
    * caller show through this object and alter its hash.
    */
   public EditAggregatedSummary(Map latestContent, ArrayList sourceEvents, ArrayList localEchos, long lastEditTs) {
      super();
      this.latestContent = latestContent;
      this.sourceEvents = sourceEvents;
      this.localEchos = localEchos;
      this.lastEditTs = lastEditTs;
   }

   @Override
   public final int hashCode() {
      Map<String, Object> content = this.latestContent;
      // A null content map counts as 0. The running value is multiplied by 31 before each further
      // field is folded in.
      int result = (content == null ? 0 : content.hashCode()) * 31;
      result = StringOutlines.hashStep(this.sourceEvents, result, 31);
      result = StringOutlines.hashStep(this.localEchos, result, 31);
      long editTs = this.lastEditTs;
      // Folds the long timestamp into an int by xoring its high and low 32 bits. For example,
      // 0x100000002 xor 0x1 is 0x100000003, which casts to 3.
      return result + (int) (editTs ^ editTs >>> 32);
   }

   @Override
   public final String toString() {
      return FcmTokenDeleteFailureListener.appendLongCharToString(StringBuilderFactory.create("EditAggregatedSummary(latestContent=").append(this.latestContent).append(", sourceEvents=").append(this.sourceEvents).append(", localEchos=").append(this.localEchos).append(", lastEditTs="), this.lastEditTs, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EditAggregatedSummary) {
            EditAggregatedSummary summary = (EditAggregatedSummary)other;
            // All four fields must match. Intrinsics.areEqual treats two nulls as equal and
            // otherwise uses equals.
            if (Intrinsics.areEqual(this.latestContent, summary.latestContent) && Intrinsics.areEqual(this.sourceEvents, summary.sourceEvents) && Intrinsics.areEqual(this.localEchos, summary.localEchos) && this.lastEditTs == summary.lastEditTs) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
