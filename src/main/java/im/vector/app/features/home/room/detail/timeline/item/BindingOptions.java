package im.vector.app.features.home.room.detail.timeline.item;

/**
 * How a text message row binds its text: whether the links of the text take clicks (through the
 * row's movement method) or the text only shows them.
 */
public final class BindingOptions {
    private final boolean linksClickable;

    public BindingOptions(boolean linksClickable) {
        this.linksClickable = linksClickable;
    }

    public final boolean getLinksClickable() {
        return this.linksClickable;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BindingOptions && this.linksClickable == ((BindingOptions) other).linksClickable);
    }

    @Override
    public int hashCode() {
        return this.linksClickable ? 1 : 0;
    }

    public String toString() {
        return "BindingOptions(linksClickable=" + this.linksClickable + ")";
    }
}
