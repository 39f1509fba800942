package im.vector.app.features.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text watcher of the form rows: passes each edit to the row's callback. The rows detach it while
 * they write the model's value, so only the user's edits reach the callback.
 */
final class FormTextWatcher implements TextWatcher {
    private Function1<? super String, Unit> onTextChange;

    void setOnTextChange(Function1<? super String, Unit> onTextChange) {
        this.onTextChange = onTextChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (onTextChange != null) {
            onTextChange.invoke(s.toString());
        }
    }

    /**
     * Writes the value into the field without telling the callback. Unless forced, a field that
     * already shows the value keeps its text (and so its cursor).
     */
    static void setTextIfDifferent(EditText editText, FormTextWatcher watcher, String value, boolean force) {
        editText.removeTextChangedListener(watcher);
        String current = editText.getText() != null ? editText.getText().toString() : "";
        String wanted = value != null ? value : "";
        if (force || !current.equals(wanted)) {
            editText.setText(wanted);
            editText.setSelection(wanted.length());
        }
        editText.addTextChangedListener(watcher);
    }
}
