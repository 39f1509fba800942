package im.vector.app.core.ui.list;

/**
 * Text size of a generic list row.
 */
public enum ItemStyle {
    BIG_TEXT,
    NORMAL_TEXT,
    TITLE;

    /**
     * Size in sp.
     */
    public final float toTextSize() {
        switch (this) {
            case BIG_TEXT:
                return 18f;
            case TITLE:
                return 20f;
            default:
                return 14f;
        }
    }
}
