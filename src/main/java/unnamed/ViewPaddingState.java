/*
 * Mutable holder of bounds, pixel margins, an anchor id, spacing, flags and optional minimum,
 * maximum and default values.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Px;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public final class ViewPaddingState {
    public final Rect bounds;
    @Px public int topMargin;
    @Px public int bottomMargin;
    @Px public int leftMargin;
    @Px public int rightMargin;
    @Px public int startMargin;
    @Px public int endMargin;
    /**
     * Stays -1 unless the constructor is given an id.
     */
    public int anchorId;
    public int spacing;

    public boolean enabled;
    public boolean isLocked;
    public boolean isHidden;
    public boolean isFrozen;

    public Integer minValue;
    public Integer maxValue;
    public Integer defaultValue;

    /**
     * Same as passing a null id: anchorId -1, spacing 8, flags false and the three Integers null.
     */
    public ViewPaddingState() {
        this(null);
    }

    public ViewPaddingState(final Integer id) {
        this.bounds = new Rect();
        this.anchorId = -1;
        this.spacing = 8;
        // With an id, the assignments below set the flags and Integers to the values they already
        // hold, so only anchorId differs.
        if (id != null) {
            final int intValue = id.intValue();
            this.isLocked = false;
            this.isHidden = false;
            this.isFrozen = false;
            this.anchorId = intValue;
            this.minValue = null;
            this.maxValue = null;
            this.defaultValue = null;
        }
    }
}
