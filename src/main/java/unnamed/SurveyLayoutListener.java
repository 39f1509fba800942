package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.databinding.SurveyFragmentBinding;

/**
 * Watches the survey fragment's root for the soft keyboard. While the keyboard covers the lower
 * part of the screen the survey buttons are hidden, so the question being typed into stays in
 * view; they come back when the keyboard closes. The FFT view hides the buttons itself, so
 * nothing is changed while it is open.
 */
public final class SurveyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Part of the root's height the keyboard must cover before it counts as shown.
     */
    public static final float KEYBOARD_MIN_RATIO = 0.15f;

    public final SurveyFragment fragment;
    public boolean keyboardShown = false;

    public SurveyLayoutListener(SurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        SurveyFragmentBinding binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int rootHeight = root.getRootView().getHeight();
        boolean shown = rootHeight > 0 && rootHeight - visible.bottom > rootHeight * KEYBOARD_MIN_RATIO;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (!fragment.isQuestionsHidden()) {
            binding.navigationLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }
}
