/*
 * Marks an accessibility node so that screen readers visit it after the given view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityTraversal
{
    public static void setTraversalAfter(View view, AccessibilityNodeInfo that)
    {
        that.setTraversalAfter(view);
    }
}
