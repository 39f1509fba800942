/*
 * A glyph atom bound to one fixed GlyphKey, returned for any padding. createBox casts the
 * constraints' padding to Measurable, fetches that glyph at the constraints' index and wraps it in
 * a CharBox.
 */
package unnamed;

public final class CachingDecoderFactory extends GlyphAtom {
    public final GlyphKey cache;

    public CachingDecoderFactory(GlyphKey cache) {
        this.cache = cache;
    }

    @Override
    public final GlyphKey getGlyphKey(Padding padding) {
        return cache;
    }

    @Override
    public final Box createBox(Constraints constraints) {
        Padding padding = constraints.padding;
        GlyphKey cache = this.cache;
        int level = constraints.index;
        return new CharBox(((Measurable) padding).getGlyph(cache, level));
    }
}
