/*
 * A mutable holder of layout and text styling values with no behaviour. colors holds color ints,
 * as marked by @ColorInt.
 */
package unnamed;

import androidx.annotation.ColorInt;

public final class ImageStyle {
    public int marginEnd;
    public int marginStart;
    public boolean isAnimated;
    public boolean isBold;
    public int gravity;
    public int paddingTop;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
    public int textSize;
    @ColorInt
    public int[] colors;

}
