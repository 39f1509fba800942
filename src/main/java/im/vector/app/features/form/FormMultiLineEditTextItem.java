package im.vector.app.features.form;

import android.graphics.Typeface;
import android.util.TypedValue;

import com.aldatia.base_app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form row with a multi-line text field, e.g. a topic: at least minLines lines, with an optional
 * text size and typeface.
 */
public abstract class FormMultiLineEditTextItem extends VectorEpoxyModel<FormMultiLineEditTextItem.Holder> {
    private String hint;
    private String value;
    private String errorMessage;
    private boolean enabled = true;
    private Integer textSizeSp;
    private int minLines = 1;
    private Typeface typeFace;
    private Function1<? super String, Unit> onTextChange;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_form_multiline_text_input;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextInputLayout layout = holder.getTextInputLayout();
        TextInputEditText editText = holder.getTextInputEditText();
        layout.setEnabled(enabled);
        layout.setHint(hint);
        layout.setError(errorMessage);
        if (holder.defaultTextSizePx == null) {
            holder.defaultTextSizePx = editText.getTextSize();
        }
        if (textSizeSp != null) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSizePx);
        }
        editText.setTypeface(typeFace != null ? typeFace : Typeface.DEFAULT);
        editText.setMinLines(minLines);
        editText.setEnabled(enabled);
        holder.textWatcher.setOnTextChange(onTextChange);
        FormTextWatcher.setTextIfDifferent(editText, holder.textWatcher, value, false);
    }

    @Override
    public boolean shouldSaveViewState() {
        return false;
    }

    @Override
    public void unbind(Holder holder) {
        holder.getTextInputEditText().removeTextChangedListener(holder.textWatcher);
        holder.textWatcher.setOnTextChange(null);
        super.unbind(holder);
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

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Integer getTextSizeSp() {
        return textSizeSp;
    }

    public final void setTextSizeSp(Integer textSizeSp) {
        this.textSizeSp = textSizeSp;
    }

    public final int getMinLines() {
        return minLines;
    }

    public final void setMinLines(int minLines) {
        this.minLines = minLines;
    }

    public final Typeface getTypeFace() {
        return typeFace;
    }

    public final void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    public final Function1<? super String, Unit> getOnTextChange() {
        return onTextChange;
    }

    public final void setOnTextChange(Function1<? super String, Unit> onTextChange) {
        this.onTextChange = onTextChange;
    }

    public static final class Holder extends VectorEpoxyHolder {
        final FormTextWatcher textWatcher = new FormTextWatcher();
        Float defaultTextSizePx;

        public final TextInputLayout getTextInputLayout() {
            return findView(R.id.formMultiLineTextInputLayout);
        }

        public final TextInputEditText getTextInputEditText() {
            return findView(R.id.formMultiLineEditText);
        }
    }
}
