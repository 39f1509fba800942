/*
 * Builds the typeset box for the XETL logo. The text is parsed once in roman style, and the parsed
 * root box is laid out four times. Between the copies it adds spacing scaled by the state's scale,
 * plus a shifted mathnormal 'A'. Roman is set on the state object of derived constraints, not on
 * the incoming ones.
 */
package unnamed;

public final class XetlSymbolBuilder extends CloneableConfig
{
    @Override
    public final Box createHandler(final Constraints constraints) {
        final Constraints b2 = constraints.derive(((LayoutState)constraints.state).copy());
        final LayoutState state = (LayoutState)b2.state;
        state.roman = true;
        final float j = state.scale;
        // The Basic Latin mapping is removed while the logo text is parsed and restored afterwards
        final ItemBuilder.BlockMapping index = (ItemBuilder.BlockMapping)ItemBuilder.blockMap.get(Character.UnicodeBlock.BASIC_LATIN);
        if (index != null) {
            ItemBuilder.blockMap.put(Character.UnicodeBlock.BASIC_LATIN, null);
        }
        final DefaultDrawer drawer = (DefaultDrawer)((Holder)new ItemBuilder("\\mathrm{XETL}").content).value;
        // The mapping is restored only when one existed, so a mapping that was absent stays
        // absent.
        if (index != null) {
            ItemBuilder.blockMap.put(Character.UnicodeBlock.BASIC_LATIN, index);
        }
        final ContentGroup contentGroup = new ContentGroup(drawer.getRoot().createHandler(b2));
        contentGroup.add(new Evaluator(j * -0.35f, 0.0f, 0).evaluate(b2));
        // With scale 10, b3 and b4 are the widths of results built from 4.5 and 5.0; they become
        // the negative shift of 'A' and the positive shift of the third copy.
        final float b3 = ((Box)new Evaluator(0.45f * j, 0.0f, 1).evaluate(b2)).width;
        final float b4 = ((Box)new Evaluator(0.5f * j, 0.0f, 1).evaluate(b2)).width;
        final BaseLayoutState fontState = b2.state;
        final int index2 = b2.currentStyle().index;
        // Takes glyph 'A' from the mathnormal font at the current style's index.
        final SlotHolder f2 = ((LayoutState)fontState).getChar("mathnormal", index2, 'A');
        final Box art = new CharBox(f2);
        art.shift = -b3;
        contentGroup.add(art);
        // With scale 10 each of these spacing results is built from -1.5, against -3.5 for the
        // first one.
        contentGroup.add(new Evaluator(j * -0.15f, 0.0f, 0).evaluate(b2));
        contentGroup.add(drawer.getRoot().createHandler(b2));
        contentGroup.add(new Evaluator(j * -0.15f, 0.0f, 0).evaluate(b2));
        final Box art2 = drawer.getRoot().createHandler(b2);
        art2.shift = b4;
        contentGroup.add(art2);
        contentGroup.add(new Evaluator(j * -0.15f, 0.0f, 0).evaluate(b2));
        contentGroup.add(drawer.getRoot().createHandler(b2));
        return contentGroup;
    }
}
