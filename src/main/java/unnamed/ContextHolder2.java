package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextHolder2 {
   public final Context context;
   public String tag;

   public ContextHolder2(Context context) {
      // The context must be non-null; tag starts null until set.
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }
}
