/*
 * Lays out a formula box in one of two ways, chosen by mode at construction. Mode 0 builds a
 * radical sign around a cramped radicand, and when an index box is present it places that box
 * raised to the left. Mode 1 lays out base with constraints.tag set to the stored string for the
 * duration of that call.
 */
package unnamed;

public final class SqrtBox extends CloneableConfig {

    // 0: radical with an optional index, 1: base rendered with a temporary tag
    public final int mode;
    public CloneableConfig base;
    // index box in mode 0, tag string in mode 1
    public Object extra;

    public SqrtBox(CloneableConfig radicand, CloneableConfig index) {
        mode = 0;
        // Null arguments become EmptyConfig, so base and extra are non-null after this
        // constructor.
        base = radicand != null ? radicand : new EmptyConfig();
        extra = index != null ? index : new EmptyConfig();
    }

    public SqrtBox(CloneableConfig radicand, String prefix) {
        extra = prefix;
        base = radicand;
        mode = 1;
    }

    @Override
    public final Box createHandler(final Constraints constraints) {
        switch (mode) {
            case 0: {
                final PaddingProvider provider = constraints.padding;
                final int id = constraints.index;
                final Padding cramped = (Padding) provider;
                final float sqrtHeight = cramped.ruleThickness(id);
                // The gap above the radicand is a quarter of the x-height of the sqrt character's
                // font when constraints.index is below 2, otherwise a quarter of the rule
                // thickness, plus one rule thickness. With thickness 0.04 and index 2 that is 0.01
                // + 0.04 = 0.05.
                final float topPadding = Math.abs(id < 2 ? cramped.xHeight(id, cramped.charFor(id, "sqrt").fontId) : sqrtHeight) / 4f + sqrtHeight;
                final Box radicand = base.createHandler(constraints.cramped());

                final ContentGroup radicalSign = new ContentGroup(radicand);
                radicalSign.appendChild(new Evaluator(1f, 0f, 5).measure(constraints.cramped()));

                // This is a vertical extent: the radicand group's height plus depth plus the top
                // gap. One more rule thickness gives the size asked of the sqrt delimiter.
                final float radicandWidth = radicalSign.height + radicalSign.depth + topPadding;

                final float expectedRadicandWidth = radicandWidth + sqrtHeight;
                final Box overlay = Layouts.createDelimiter("sqrt", constraints, expectedRadicandWidth);
                // Splits any extra delimiter depth evenly above and below the radicand. A depth of
                // 1.05 over an extent of 0.95 with a gap of 0.05 gives 0.1 / 2 + 0.05 = 0.1.
                float overlayPadding = (overlay.depth - radicandWidth) / 2f + topPadding;
                overlay.shift = -(radicalSign.height + overlayPadding);

                final Box sqrtOverlay = new PaddedContainer(radicalSign, overlayPadding, overlay.height);
                sqrtOverlay.shift = -(radicalSign.height + overlayPadding + sqrtHeight);

                final ContentGroup squareRoot = new ContentGroup(overlay);
                squareRoot.appendChild(sqrtOverlay);

                final CloneableConfig index = (CloneableConfig) extra;

                if (index == null) {
                    return squareRoot;
                } else {
                    final Constraints the = constraints.copy();
                    the.index = 6;
                    final Box indexBox = index.createHandler(the);
                    float indexPadding = squareRoot.height + squareRoot.depth;
                    // Raises the index so that its bottom sits 55% of the root's total height
                    // above the root's bottom.
                    indexBox.shift = squareRoot.depth - indexBox.depth - indexPadding * 0.55f;

                    final Box degBox = new Evaluator(-10f, 0f, 5).measure(constraints);

                    final ContentGroup sqrt = new ContentGroup();

                    indexPadding = indexBox.width + degBox.width;

                    // If the index and the box after it have a negative combined width, a spacer
                    // of the opposite width is added in front.
                    if (indexPadding < 0f) {
                        sqrt.appendChild(new Spacer2(-indexPadding, 0f, 0f, 0f));
                    }

                    sqrt.appendChild(indexBox);
                    sqrt.appendChild(degBox);
                    sqrt.appendChild(squareRoot);

                    return sqrt;
                }
            }
            default: {
                final String tag = constraints.tag;
                // The constraints object belongs to the caller, so the previous tag is put back
                // after the base is laid out.
                constraints.tag = (String) extra;
                Box box = base.createHandler(constraints);
                constraints.tag = tag;
                return box;
            }
        }
    }
}
