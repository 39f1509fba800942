package unnamed;

import com.aldatia.base_app.ui.question.FreeFormTextFragment;

/**
 * Runs shortly after the full screen free text editor opened over a question: the editor, hidden
 * while the stand-in box sits where the question's field was, fades in, and DispatchRunnable4
 * case 6 removes the box and gives the editor the focus and the keyboard. The first commit's
 * branch for kind 5 is DispatchTask case 5, which first animates the box onto the editor; that
 * file is left out of the build, so the box is not animated.
 */
public final class DeferredTask implements Runnable {
    /**
     * Branch of the merged task; the free text fragment uses 5.
     */
    public final int kind;
    public final FreeFormTextFragment fragment;

    public DeferredTask(FreeFormTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.mainLayout != null) {
            fragment.mainLayout.animate().alpha(1f).setDuration(fragment.getResources().getInteger(android.R.integer.config_shortAnimTime)).start();
        }
        new DispatchRunnable4(fragment, 6).run();
    }
}
