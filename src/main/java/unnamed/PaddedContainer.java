/*
 * Stacks, in this order, a spacer as tall as thickness, an underline built from thickness and
 * box.left, a gap-high spacer, then the box.
 */
package unnamed;

public final class PaddedContainer extends Spacer {
    public PaddedContainer(Box box, float gap, float thickness) {
        add(new Spacer2(0.0f, thickness, 0.0f, 0.0f));
        add(new UnderlineDrawable(thickness, box.left, 0.0f));
        add(new Spacer2(0.0f, gap, 0.0f, 0.0f));
        add(box);
    }
}
