/*
 * Builds a handler for the given constraints: a ContentGroup made from the default style, holding
 * one VerticalPaddingAdjustment child built from the padding value at the constraint's index and
 * the focused style's value.
 */
package unnamed;

public final class OverlayStyleFactory extends CloneableConfig {

    /**
     * Static and mutable; both styles are evaluated against the constraints on every createHandler
     * call.
     */
    public static Evaluator focusedStyle = new Evaluator((float) 0.7, (float) 0.0, 0);
    public static Evaluator defaultStyle = new Evaluator((float) 0.06, (float) 0.0, 0);

    @Override
    public final Box createHandler(Constraints constraints) {
        PaddingSource padding = constraints.padding;
        int index = constraints.index;
        float value = ((Measurable)padding).valueAt(index);

        ContentGroup group = new ContentGroup(defaultStyle.evaluate(constraints));
        group.appendChild(
                new VerticalPaddingAdjustment(value, ((Box)focusedStyle.evaluate(constraints)).value, (float) 0.0));
        return group;
    }
}
