package unnamed;

import android.view.View;

/**
 * Start action of a slide-in: the view is made visible before it moves, then the caller's own
 * start action (optional) runs. The counterpart of DispatchRunnable3's branch 3, which hides the
 * view after a slide-out.
 */
public final class AnimationStartRunnable implements Runnable {
    /**
     * Branch of the merged runnable; the time use diary uses 6.
     */
    public final int kind;
    public final View view;
    public final Runnable action;

    public AnimationStartRunnable(int kind, View view, Runnable action) {
        this.kind = kind;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        view.setVisibility(View.VISIBLE);
        if (action != null) {
            action.run();
        }
    }
}
