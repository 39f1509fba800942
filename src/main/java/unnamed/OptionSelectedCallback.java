package unnamed;

import android.widget.EditText;

import com.aldatia.base_app.ui.question.FreeFormTextFragment;

/**
 * Told when the user taps an autocomplete option of the full screen free text editor: the option
 * replaces the typed text (which stores it as the answer) with the cursor at its end.
 */
public final class OptionSelectedCallback implements FreeFormTextFragment.OptionsAdapter.OptionClickListener {
    /**
     * Branch of the merged callback; the free text fragment uses 5.
     */
    public final int kind;
    public final FreeFormTextFragment fragment;

    public OptionSelectedCallback(FreeFormTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void onOptionSelected(String option) {
        if (fragment.editText == null) {
            return;
        }
        EditText editText = fragment.editText.getEditText();
        if (editText != null) {
            editText.setText(option);
            editText.setSelection(editText.getText().length());
        }
    }
}
