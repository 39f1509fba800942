package im.vector.app.features.discovery;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * A settings row with a text field, a description above it and an error under it. Typing is
 * reported to the listener, and the keyboard's Done action asks it to validate the value.
 */
public abstract class SettingsEditTextItem extends VectorEpoxyModel<SettingsEditTextItem.Holder> {
    private String hint;
    private String value;
    private boolean requestFocus;
    private String descriptionText;
    private String errorText;
    private boolean inProgress;
    private Integer inputType;
    private Listener interactionListener;

    /**
     * The watcher of the bound field, kept so unbind can remove it before the holder is reused.
     */
    private TextWatcher textWatcher;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_edit_text;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView description = holder.getDescriptionText();
        description.setText(descriptionText);
        description.setVisibility(descriptionText == null || descriptionText.length() == 0 ? View.GONE : View.VISIBLE);

        holder.getTextInputLayout().setEnabled(!inProgress);
        holder.getTextInputLayout().setHint(hint);
        holder.getTextInputLayout().setError(errorText);

        EditText editText = holder.getEditText();
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        editText.setInputType(inputType != null ? inputType : InputType.TYPE_CLASS_TEXT);
        // Only a different value is written back, so the cursor stays where the user left it.
        if (value == null ? editText.getText().length() != 0 : !value.equals(editText.getText().toString())) {
            editText.setText(value);
            editText.setSelection(editText.getText().length());
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Listener listener = interactionListener;
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Listener listener = interactionListener;
                if (listener != null) {
                    listener.onValidate();
                }
                return true;
            }
            return false;
        });
        if (requestFocus) {
            editText.requestFocus();
        }
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (textWatcher != null) {
            holder.getEditText().removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        holder.getEditText().setOnEditorActionListener(null);
    }

    public final String getHint() {
        return hint;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final boolean getRequestFocus() {
        return requestFocus;
    }

    public final void setRequestFocus(boolean requestFocus) {
        this.requestFocus = requestFocus;
    }

    public final String getDescriptionText() {
        return descriptionText;
    }

    public final void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public final String getErrorText() {
        return errorText;
    }

    public final void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public final boolean getInProgress() {
        return inProgress;
    }

    public final void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public final Integer getInputType() {
        return inputType;
    }

    public final void setInputType(Integer inputType) {
        this.inputType = inputType;
    }

    public final Listener getInteractionListener() {
        return interactionListener;
    }

    public final void setInteractionListener(Listener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * What the row reports: each change of the text, and the Done action.
     */
    public interface Listener {
        void onValidate();

        void onTextChange(String text);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getDescriptionText() {
            return findView(R.id.settings_item_description);
        }

        public final TextInputLayout getTextInputLayout() {
            return findView(R.id.settings_item_text_input_layout);
        }

        public final EditText getEditText() {
            return findView(R.id.settings_item_edit_text);
        }
    }
}
