package im.vector.app.core.ui.list;

import kotlin.jvm.internal.Intrinsics;

/**
 * A button of a generic list row: its label and what tapping it does. The row shows no button
 * while it has no action.
 */
public final class Action {
    private final String title;
    private Runnable perform;

    public Action(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final Runnable getPerform() {
        return perform;
    }

    public final void setPerform(Runnable perform) {
        this.perform = perform;
    }
}
