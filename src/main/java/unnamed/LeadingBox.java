/*
 * Builds the leading box, an alignment box sized from it, and an optional trailing box, then pads
 * them to one common width and combines them into a FractionBox. The reversed flag decides which
 * context the trailing part is laid out in and is also passed to FractionBox.
 */
package unnamed;

import org.scilab.forge.jlatexmath.InvalidUnitException;

public final class LeadingBox extends CloneableConfig {
    public final CloneableConfig leading;
    /**
     * The only mutable part. It starts null, so it appears in the layout only if it is set after
     * construction and before createHandler.
     */
    public CloneableConfig trailing;
    public final Style alignment;
    public final Evaluator offset;
    public final boolean reversed;

    public LeadingBox(CloneableConfig leading, Style alignment, boolean reversed) throws InvalidUnitException {
        this.position = 7;
        this.leading = leading;
        this.trailing = null;
        this.alignment = alignment;
        this.offset = new Evaluator(0.0F, 0.0F, 1);
        this.reversed = reversed;
    }

    @Override
    public final Box createHandler(Constraints context) {
        Box computedTop;

        CloneableConfig leadingDecl = this.leading;
        // A missing leading part becomes a zero-sized Spacer, so the width and alignment steps
        // still have a box to measure.
        if(leadingDecl == null) {
            computedTop = new Spacer(0.0F, 0.0F, 0.0F, 0.0F);
        } else {
            computedTop = leadingDecl.createHandler(context);
        }

        // The alignment box is computed from the leading box's size, never from the trailing one.
        Box vertical = Layouts.align(this.alignment.direction, context, computedTop.size);
        Box nextBox = null;
        CloneableConfig nextDecl = this.trailing;
        if(nextDecl != null) {
            nextBox = nextDecl.createHandler(this.reversed ? context.transposed() : context.original());
        }

        // The common width is the largest of the leading size, the alignment box's end (start plus
        // length) and the trailing size; for example 10, 2 + 12 and 8 give 14.
        float availableWidth = Math.max(computedTop.size, vertical.start + vertical.length);
        if(nextBox != null) {
            availableWidth = Math.max(availableWidth, nextBox.size);
        }

        Box computedTopSized = computedTop;
        // Only boxes short of that width by more than 1e-7 are wrapped in a ContentGroup, so float
        // rounding adds no wrappers. In the example, both the leading 10 and the trailing 8 are
        // widened to 14.
        if(availableWidth - computedTop.size > 1.0E-7F) {
            computedTopSized = new ContentGroup(computedTop, availableWidth, 2);
        }

        // The alignment box is always wrapped, whatever its size.
        Box verticalSized = new ResizedBox(vertical, availableWidth, 2);
        Box nextBoxSized = nextBox;
        if(nextBox != null) {
            if(availableWidth - nextBox.size > 1.0E-7F) {
                nextBoxSized = new ContentGroup(nextBox, availableWidth, 2);
            }
        }

        // Only the start of the evaluated offset box is used, and nextBoxSized is null when there
        // is no trailing part.
        return new FractionBox(computedTopSized, verticalSized, nextBoxSized, ((Box)this.offset.evaluate(context)).start, this.reversed);
    }
}
