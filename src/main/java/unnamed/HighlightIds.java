/*
 * Re-exports the resource id that tags the highlight background span as a constant.
 */
package unnamed;

public final class HighlightIds {
    public static final int bettermovementmethod_highlight_background_span = R.id.bettermovementmethod_highlight_background_span;
}
