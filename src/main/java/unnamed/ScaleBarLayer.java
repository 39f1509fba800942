/*
 * Composite layer that builds the labels of a scale bar from a scale and a reference scale. The
 * constructor splits the reference length into parts by leading digit and records a list of
 * numbers. Each number becomes a drawer: even positions become labels, position 1 a marker drawer
 * built around the scale, and other odd positions plain drawers.
 */
package unnamed;

import java.util.ArrayList;

public final class ScaleBarLayer extends CompositeLayer {
    public ScaleBarLayer(long scale, long refScale) {
        super();
        this.layoutMode = 1;
        this.aligned = true;
        ArrayList lengths = new ArrayList();
        // Integer division: refScale below scale gives 0 and skips the loop, leaving only the
        // first two entries.
        long refLength = refScale / scale;
        lengths.add(Long.toString(refLength));
        long remainder = refScale;
        lengths.add(Long.toString(remainder));
        long step;
        // Each pass keeps the leading digit of what is left at its decimal place and records step
        // * scale and the remaining refScale. With scale 2 and refScale 700 the list reads 350,
        // 700, then 600, 100, then 100, 0, and then refLength reaches 0.
        for(; refLength != 0L; refLength -= step) {
            double value = ((double)refLength);
            double magnitude = Math.pow(10.0, Math.floor(Math.log10(value)));
            step = (long)(Math.floor(value / magnitude) * magnitude);
            long product = step * scale;
            lengths.add(Long.toString(product));
            remainder -= product;
            lengths.add(Long.toString(remainder));
        }

        String[] lengthsArray = (String[])lengths.toArray(new String[lengths.size()]);
        ScaleModifier3 defaultBarModifier = new ScaleModifier3(1, 0.0f, 1, 2.6f, 1, 0.5f);
        for(int l = 0; l < lengthsArray.length; ++l) {
            CloneableConfig textie = new ItemBuilder(lengthsArray[l]).item;
            // Index 0 is added as is; later even entries are wrapped in IndentedLayer(1, ...).
            if(l % 2 == 0) {
                DefaultDrawer labelDrawer = new DefaultDrawer(textie);
                labelDrawer.add(defaultBarModifier);
                if(l == 0) {
                    this.items.add(labelDrawer);
                    continue;
                }

                IndentedLayer smallerLabelLayer = new IndentedLayer(1, labelDrawer);
                this.items.add(smallerLabelLayer);
                continue;
            }

            // Index 1, the full refScale, gets a drawer for the scale string, then an
            // Evaluator(1), then a ModifierNode holding the scaled symbol box, its spacing
            // modifier and the label.
            if(l == 1) {
                String str = Long.toString(scale);
                Style style = Style.fromSymbol(ItemBuilder.symbols[41]);
                SymbolBox markerWrapper = new SymbolBox(style, 1);
                ScaledWrapper scaledTextBox = new ScaledWrapper(markerWrapper, false, true, true);
                DefaultDrawer markerDrawer = new DefaultDrawer(scaledTextBox);
                SpacingModifier markerModifier = new SpacingModifier(markerWrapper, 13, 3.5f, 13, 0.0f, 13, 0.0f);
                markerDrawer.add(new ModifierWrapper(markerModifier));
                markerDrawer.add(textie);
                ModifierNode markerModifierNode = new ModifierNode(1, markerDrawer);
                DefaultDrawer markerWrapperDrawer = new DefaultDrawer(new ItemBuilder(str).item);
                markerWrapperDrawer.add(new Evaluator(1));
                markerWrapperDrawer.add(markerModifierNode);
                this.items.add(markerWrapperDrawer);
                continue;
            }

            DefaultDrawer drawer = new DefaultDrawer(textie);
            drawer.add(defaultBarModifier);
            this.items.add(drawer);
        }
    }
}
