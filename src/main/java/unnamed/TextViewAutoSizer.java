/*
 * Turns on uniform text auto-sizing for a TextView. The text size is chosen only from the given
 * preset sizes, and the unit argument is 0.
 */
package unnamed;
import kotlin.Unit;

import android.widget.TextView;

public final class TextViewAutoSizer {
    public static void applyAutoSizePresets(TextView textView, int[] sizes) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(sizes, 0);
    }
}
