/*
 * Immutable holder for a single Android Context reference.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 {
  public final Context context;

  public ContextHolder3(Context context) {
    this.context = context;
  }
}
