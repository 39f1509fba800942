package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.aldatia.base_app.ui.question.FreeFormTextFragment;

/**
 * Runs shortly after the full screen free text editor opened over a question: the stand-in box
 * drawn where the question's field was is removed, the editor fades in and gets the focus and
 * the keyboard.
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
        if (fragment.rootView != null && fragment.overlayView != null) {
            fragment.rootView.removeView(fragment.overlayView);
            fragment.overlayView = null;
        }
        if (fragment.mainLayout != null) {
            fragment.mainLayout.animate().alpha(1f).setDuration(fragment.getResources().getInteger(android.R.integer.config_shortAnimTime)).start();
        }
        if (fragment.editText != null && fragment.editText.getEditText() != null) {
            fragment.editText.getEditText().requestFocus();
            InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(fragment.editText.getEditText(), InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
