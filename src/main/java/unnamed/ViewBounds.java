/*
 * Collects layout bookkeeping for a group of flex children: weight sums, sizes, item counts, index
 * range and baseline. It also tracks a bounding box that includeChild grows one child at a time.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewBounds {
    public float firstWeightSum;
    public boolean hasFirstWeight;
    public float secondWeightSum;
    public boolean hasSecondWeight;
    public int mainSize;
    public int crossSize;
    public int itemCount;
    public int goneItemCount;
    public int maxBaseline;
    public int crossSizeBefore;
    public int firstIndex;
    public int lastIndex;
    public int gapSize;
    /**
     * The min fields start at Integer.MAX_VALUE and the max fields at Integer.MIN_VALUE, so the
     * first included child sets all four edges.
     */
    public int minLeft = Integer.MAX_VALUE;
    public int minTop = Integer.MAX_VALUE;
    public int maxRight = Integer.MIN_VALUE;
    public int maxBottom = Integer.MIN_VALUE;
    public ArrayList indices = new ArrayList<>();

    // Grows the bounds so they include the child with its margins and the given offsets.
    public final void includeChild(View view, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        FlexLayoutParams flexItem = (FlexLayoutParams) view.getLayoutParams();
        // Margins and offsets push each edge outward. For example, left 10, margin 4 and offset 2
        // give a candidate of 4.
        this.minLeft = Math.min(this.minLeft, (view.getLeft() - flexItem.getMarginLeft()) - leftOffset);
        this.minTop = Math.min(this.minTop, (view.getTop() - flexItem.getMarginTop()) - topOffset);
        this.maxRight = Math.max(this.maxRight, view.getRight() + flexItem.getMarginRight() + rightOffset);
        this.maxBottom = Math.max(this.maxBottom, view.getBottom() + flexItem.getMarginBottom() + bottomOffset);
    }
}
