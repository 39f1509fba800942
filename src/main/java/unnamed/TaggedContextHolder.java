/*
 * Holds an Android Context, checked as non-null when built, together with a mutable tag that
 * starts as null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class TaggedContextHolder {
   public final Context context;
   public String tag;

   public TaggedContextHolder(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }
}
