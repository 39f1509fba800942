/*
 * Builds math layout boxes for two fixed glyph constructions, chosen by type. Type 0 places two
 * mathnormal glyphs side by side with an Evaluator box built from -0.065 between them. Any other
 * type stacks a bar symbol over one glyph. In both, useItalicsForVariables picks between two
 * character codes for each glyph.
 */
package unnamed;

public final class MathSymbolBuilder extends CloneableConfig {
    public final int type;
    /**
     * Public and mutable, so a change affects every later createHandler call.
     */
    public boolean useItalicsForVariables;

    public MathSymbolBuilder(boolean useItalicsForVariables, int type) {
        this.type = type;
        this.useItalicsForVariables = useItalicsForVariables;
    }

    @Override
    public final Box createHandler(Constraints mathConstraints) {
        switch (this.type) {
            case 0: {
                Padding padding = mathConstraints.padding;
                int charCode = this.useItalicsForVariables ? 73 : 105;
                int size = mathConstraints.size;
                SlotHolder glyph = ((LayoutState) padding).getChar("mathnormal", size, (char) charCode);
                CharBox firstBox = new CharBox(glyph);
                Padding padding2 = mathConstraints.padding;
                int charCode2 = this.useItalicsForVariables ? 74 : 106;
                int size2 = mathConstraints.size;
                SlotHolder glyph2 = ((LayoutState) padding2).getChar("mathnormal", size2, (char) charCode2);
                CharBox secondBox = new CharBox(glyph2);
                ContentGroup contentGroup = new ContentGroup(firstBox);
                contentGroup.appendChild(new Evaluator(-0.065f, 0.0f, 0).createHandler(mathConstraints));
                contentGroup.appendChild(secondBox);
                return contentGroup;
            }
            default: {
                Padding padding = mathConstraints.padding;
                int size = mathConstraints.size;
                SlotHolder glyph = ((LayoutState) padding).getSymbol(size, "bar");
                float f = glyph.callback.offset;
                Padding padding2 = mathConstraints.padding;
                int charCode = this.useItalicsForVariables ? 84 : 116;
                int size2 = mathConstraints.size;
                SlotHolder glyph2 = ((LayoutState) padding2).getChar("mathnormal", size2, (char) charCode);
                Box charBox = new CharBox(glyph2);
                Box barBox = new CharBox(glyph);
                // The bar is wrapped with a leading spacer of -f only when its offset is not
                // effectively zero; an offset of 0.2 adds a spacer of -0.2.
                if (Math.abs(f) > 1.0E-7f) {
                    Spacer2 spacer = new Spacer2(-f, 0.0f, 0.0f, 0.0f);
                    ContentGroup shifted = new ContentGroup(spacer);
                    shifted.appendChild(barBox);
                    barBox = shifted;
                }
                float width = charBox.width;
                // The bar group is sized to the character's width, so the bar spans exactly under
                // the glyph it decorates.
                ContentGroup contentGroup = new ContentGroup(barBox, width, 2);
                Spacer column = new Spacer();
                column.add(charBox);
                // The gap is negative half the character height: a height of 0.7 gives a spacer of
                // -0.35 between the glyph and the bar.
                float f2 = charBox.height * -0.5f;
                column.add(new Spacer2(0.0f, f2, 0.0f, 0.0f));
                column.add(contentGroup);
                return column;
            }
        }
    }
}
