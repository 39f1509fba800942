package unnamed;

/**
 * {@link DefaultDrawer} wrapper whose box takes selected dimensions
 * of the inner box and zero for the others
 */
public final class ScaledWrapper extends CloneableConfig implements StateAware {
    public DefaultDrawer inner;
    public boolean keepLeft = true;
    public boolean keepTop = true;
    public boolean keepRight = true;

    /**
     * @param c          inner config
     * @param keepLeft   true if left side of the inner config should not be cut off
     * @param keepTop    true if top side of the inner config should not be cut off
     * @param keepRight  true if right side of the inner config should not be cut off
     */
    public ScaledWrapper(CloneableConfig c, boolean keepLeft, boolean keepTop, boolean keepRight) {
        // A null config gives a default DefaultDrawer; otherwise the drawer is built from c.
        if (c == null) {
            this.inner = new DefaultDrawer();
        } else {
            this.inner = new DefaultDrawer(c);
        }

        this.keepLeft = keepLeft;
        this.keepTop = keepTop;
        this.keepRight = keepRight;
    }

    @Override
    public final int getPosition() {
        return this.inner.getPosition();
    }

    @Override
    public final int getPositionValue() {
        return this.inner.getPositionValue();
    }

    @Override
    public final void setState(SelectionState state) {
        // The state is written straight into the inner drawer, not kept here.
        inner.state = state;
    }

    @Override
    public final Box createNode(Constraints constraints) {
        Box innerBox = inner.createNode(constraints);

        // cut off if...
        float left = keepLeft ? innerBox.left : 0;
        float top = keepTop ? innerBox.top : 0;
        float right = keepRight ? innerBox.right : 0;
        // Bottom is always kept; only left, top and right can be zeroed. For example, inner 5, 10,
        // 20, 3 with keepTop false gives 5, 0, 20, 3.
        float bot = innerBox.bottom;

        return new Spacer2(left, top, right, bot);
    }
}
