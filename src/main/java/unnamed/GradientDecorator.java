/*
 * Wraps another config's handler in a Decoration placed at the padding baseline for the current
 * index, with a height scaled by ratio. When a start color is set, the start and end colors are
 * added to the decoration as well.
 */
package unnamed;

/**
 * 위임 객체가 만든 장식에 시작 색과 끝 색을 덧붙이는 그라디언트 장식자.
 * */
public class GradientDecorator extends CloneableConfig {
    public final CloneableConfig delegate;
    public ArgbColor startPaint = null;
    public ArgbColor endPaint = null;
    public float ratio = 0.65f;

    public GradientDecorator(CloneableConfig delegate) {
        super();
        // Without a delegate, a DefaultDrawer is used and position keeps its inherited default.
        // Otherwise position is copied from the delegate.
        if (delegate == null) {
            this.delegate = new DefaultDrawer();
        } else {
            this.delegate = delegate;
            this.position = delegate.position;
        }
    }

    public GradientDecorator(CloneableConfig delegate, ArgbColor start, ArgbColor end) {
        this(delegate);
        this.startPaint = start;
        this.endPaint = end;
    }

    @Override
    public Box createHandler(Constraints manager) {
        final Box drawer = delegate.createHandler(manager);
        final float baseline = ((PaddingTable) manager.padding).getDimension(manager.index);
        // The height is the evaluated layout size times ratio, which is 0.65 by default; for
        // example, an evaluated value of 100 gives 65.
        final float height = LayoutUtils.evaluate(0, manager) * ratio;
        ArgbColor startColor = startPaint;
        ArgbColor endColor = endPaint;

        // 시작 색이 없으면 그라디언트 없이 장식만 만든다
        if (startColor == null) {
            return new Decoration(drawer, baseline, height);
        }

        // 그라디언트면 startPaint 에서 endPaint 로 변화
        Decoration decoration = new Decoration(drawer, baseline, height);
        // The end color may still be null when a start color is set, and it is copied as is.
        decoration.endPaint = endColor;
        decoration.startPaint = startColor;
        return decoration;
    }
}
