/*
 * Lays out a numerator box with a denominator box and an optional superscript box, placed above it
 * when stacked and below it otherwise. The constructor takes the height from the numerator. It
 * adds the denominator's height, plus the superscript's extent and the gap, to top when stacked or
 * to bottom when not. draw puts the parts at matching offsets and shifts the denominator right by
 * three quarters of its vertical extent.
 */
package unnamed;

public final class FractionBox extends LayoutBox 
{
    public final LayoutBox numerator;
    public final LayoutBox denominator;
    public final LayoutBox superscript;
    public final float gap;
    public final boolean stacked;

    public FractionBox(final LayoutBox numerator, final HorizontalBox denominator, final LayoutBox superscript, final float gap, final boolean stacked) 
    {
        this.numerator = numerator;
        this.denominator = denominator;
        this.superscript = superscript;
        this.gap = gap;
        this.stacked = stacked;
        this.height = numerator.height;
        // For example, with numerator top 10 and bottom 3, denominator height 4, superscript top 2
        // and bottom 1, gap 0.5, and stacked set: top = 10 + 4 + 3.5 = 17.5, and bottom stays 3.
        this.top = numerator.top + (stacked ? denominator.height : 0.0f) + (stacked && superscript != null ? (superscript.top + superscript.bottom + gap) : 0.0f);
        this.bottom = numerator.bottom + (stacked ? 0.0f : denominator.height) + (!stacked && superscript != null ? (superscript.top + superscript.bottom + gap) : 0.0f);
    }
    
    @Override
    public final void draw(final RenderContext renderer, final float x, final float y) 
    {
        this.numerator.draw(renderer, x, y);
        float numeratorY = y - this.numerator.top;
        float numeratorHeight;
        final LayoutBox denominator = this.denominator;
        // numeratorY is now the line above the numerator, lowered by the denominator's height: y
        // minus numerator.top minus denominator.height.
        numeratorY -= denominator.height;
        // The denominator is flattened: its full extent moves into the bottom
        numeratorHeight = (denominator.bottom = denominator.top + denominator.bottom);
        denominator.top = 0.0f;
        if (this.stacked) {
            // The denominator is drawn under its own saved state, so its translation is undone
            // before the superscript is drawn in untranslated coordinates.
            final CanvasState state = renderer.save();
            renderer.translate(x + (numeratorHeight + 0.0f) * 0.75, numeratorY);
            renderer.applyPending();
            this.denominator.draw(renderer, 0.0f, 0.0f);
            renderer.restore(state);
            final LayoutBox superscript = this.superscript;
            if (superscript != null) {
                superscript.draw(renderer, x, numeratorY - this.gap - superscript.bottom);
            }
        }
        float denominatorY = y + this.numerator.bottom;
        if (!this.stacked) {
            final LayoutBox numerator = this.denominator;
            // Because top was set to 0 above, top plus bottom here is the denominator's full
            // vertical extent.
            final double translate2 = x + (numerator.top + numerator.bottom) * 0.75;
            final CanvasState state = renderer.save();
            renderer.translate(translate2, denominatorY);
            renderer.applyPending();
            this.denominator.draw(renderer, 0.0f, 0.0f);
            renderer.restore(state);
            numeratorHeight = this.denominator.height;
            denominatorY += numeratorHeight;
            final LayoutBox superscript = this.superscript;
            if (superscript != null) {
                // The superscript sits below the denominator, separated from it by the gap and
                // offset by its own top.
                superscript.draw(renderer, x, denominatorY + this.gap + superscript.top);
            }
        }
    }
    
    @Override
    public final int getIndex() {
        return this.numerator.getIndex();
    }
}
