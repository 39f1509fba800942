/*
 * Box that only carries its four edge values: layout does nothing and getType returns -1.
 */
package unnamed;

public final class Spacer2 extends Box {

    @Override
    public final void layout(RenderContext context, float maxWidth, float maxHeight) {
    }

    @Override
    public final int getType() {
        return -1;
    }

    public Spacer2(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

}
