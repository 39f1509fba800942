package unnamed;

import android.text.TextUtils;

import com.aldatia.base_app.ui.question.FreeFormTextFragment;
import com.aldatia.base_app.ui.question.FreeFormTextQuestionView;

import java.util.Locale;

/**
 * Text watcher of the full screen free text editor: the autocomplete list shows the question's
 * options that contain the typed text (ignoring case; all of them for empty text), and Done is
 * enabled only while there is text.
 */
public final class TextChangedCallback implements FreeFormTextQuestionView.FreeFormTextWatcher {
    /**
     * Branch of the merged callback; the free text fragment uses 6.
     */
    public final int kind;
    public final FreeFormTextFragment fragment;

    public TextChangedCallback(FreeFormTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onSearchTextChanged(String s) {
        if (fragment.doneButton != null) {
            fragment.doneButton.setEnabled(!TextUtils.isEmpty(s));
        }
        FreeFormTextFragment.OptionsAdapter adapter = fragment.optionsAdapter;
        if (adapter == null || !fragment.hasOptions) {
            return;
        }
        String typed = s == null ? "" : s.toLowerCase(Locale.getDefault());
        adapter.options.clear();
        for (String option : fragment.question.autocompleteOptions) {
            if (typed.isEmpty() || option.toLowerCase(Locale.getDefault()).contains(typed)) {
                adapter.options.add(option);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
