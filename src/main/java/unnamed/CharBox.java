/*
 * Draws one glyph as a layout box. The constructor copies scale and vertical metrics from the slot
 * holder's callback and wraps its flag and index in a GlyphEntry. draw moves to the box origin,
 * takes the typeface registered at the glyph's index, applies the percent scale, and draws the
 * glyph from a one-character buffer.
 */
package unnamed;

import java.util.HashMap;

public final class CharBox extends LayoutBox 
{
    public final char[] glyphBuffer;
    public final GlyphEntry glyphStyle;
    public final float scale;
    public float ascent;
    
    public CharBox(final SlotHolder entry) 
    {
        this.glyphBuffer = new char[1];
        this.glyphStyle = new GlyphEntry(entry.flag, entry.index, entry.index);
        this.scale = entry.callback.scale;
        this.height = entry.callback.height;
        this.top = entry.callback.top;
        this.bottom = entry.callback.bottom;
        this.ascent = entry.callback.ascent;
    }

    @Override
    public final void draw(final RenderContext renderer, final float x, final float y) 
    {
        // The state is saved first so that the restore at the end undoes both the translation and
        // the scale.
        final CanvasState state = renderer.save();

        renderer.translate(x, y);

        final TypefaceSpec typeface = ((TypefaceRegistry) TypefaceRegistry.entries.get(this.glyphStyle.index)).getSpec();
        final float scale = this.scale;

        final HashMap cache = GlyphCache.cache;

        final float epsilon = 1.0E-7F;

        // Sizes are given in percent; only scale when not at 100%
        if (Math.abs(scale - 100.0f) > epsilon) 
        {

            // For example, a scale of 150 gives a factor of 1.5 on both axes.
            final double factor = this.scale / 100.0f;
            renderer.scale(factor, factor);
        }

        if (renderer.typeface != typeface) 
        {

            renderer.typeface = typeface;
        }

        // The one-slot buffer is rewritten on each draw, so it always holds this box's glyph
        // before drawChars reads one character.
        this.glyphBuffer[0] = this.glyphStyle.glyph;
        renderer.drawChars(this.glyphBuffer, 1);

        renderer.restore(state);
    }

    @Override
    public final int getIndex() 
    {
        return this.glyphStyle.index;
    }

    @Override
    public final String toString() 
    {
        return super.toString() + "=" + this.glyphStyle.glyph;
    }
}
