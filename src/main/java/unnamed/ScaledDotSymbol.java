/*
 * Lays out a dot glyph followed by horizontal space equal to the unit width times scale. When a
 * target width is set, that dot-and-space group is repeated toward the target.
 */
package unnamed;

public final class ScaledDotSymbol extends BaseSymbol {
    public static final Style glyphName = Style.lookup("ldotp");
    public static final Evaluator widthScaler = new Evaluator(1);

    public float scale;

    public ScaledDotSymbol(int i, float scale) {
        super(i, "c", glyphName);
        this.scale = scale;
    }

    @Override
    public LayoutBox layout(Constraints options) {
        // The unit width comes from evaluating widthScaler against the same layout options passed
        // in.
        float unitWidth = ((LayoutBox) widthScaler.evaluate(options)).width;
        float f = this.scale;
        EdgeInsets span = new EdgeInsets(unitWidth * f, 0.0f, 0.0f, 0.0f);
        ContentGroup group = new ContentGroup(span);
        group.appendChild(glyphName.render(options));
        group.appendChild(span);
        float f2 = super.targetWidth;
        // A target width of 0 skips repetition. Otherwise copies of the group are appended while
        // the repeated group's width stays below targetWidth, and the result is wrapped together
        // with that target.
        if (f2 != 0.0f) {
            // Repeat the dot group until the target width is reached
            ContentGroup repeated = new ContentGroup(group);
            while (true) {
                f = ((LayoutBox) repeated).width;
                f2 = super.targetWidth;
                if (!(f < f2)) {
                    break;
                }
                repeated.appendChild(group);
            }
            group = new ContentGroup(repeated, f2, 2);
        }
        group.boxType = 12;
        return group;
    }
}
