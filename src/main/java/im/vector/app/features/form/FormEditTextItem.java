package im.vector.app.features.form;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form row with a single text field in a TextInputLayout: hint, error, optional prefix and
 * suffix, end icon, input type and IME action. The model's value is written only when it differs
 * from what the field shows, unless forceUpdateValue is set.
 */
public abstract class FormEditTextItem extends VectorEpoxyModel<FormEditTextItem.Holder> {
    private String hint;
    private String value;
    private String errorMessage;
    private boolean enabled = true;
    private Integer inputType;
    private boolean singleLine = true;
    private Integer imeOptions;
    private Integer endIconMode;
    private boolean forceUpdateValue;
    private String prefixText;
    private String suffixText;
    private Function1<? super String, Unit> onTextChange;
    private Function1<? super Boolean, Unit> onFocusChange;
    private TextView.OnEditorActionListener editorActionListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_form_text_input;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextInputLayout layout = holder.getTextInputLayout();
        TextInputEditText editText = holder.getTextInputEditText();
        layout.setEnabled(enabled);
        layout.setHint(hint);
        layout.setError(errorMessage);
        layout.setPrefixText(prefixText);
        layout.setSuffixText(suffixText);
        if (endIconMode != null) {
            layout.setEndIconMode(endIconMode);
        } else {
            layout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }
        holder.textWatcher.setOnTextChange(onTextChange);
        FormTextWatcher.setTextIfDifferent(editText, holder.textWatcher, value, forceUpdateValue);
        editText.setEnabled(enabled);
        if (inputType != null) {
            editText.setInputType(inputType);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        editText.setSingleLine(singleLine);
        editText.setImeOptions(imeOptions != null ? imeOptions : (singleLine ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_NONE));
        editText.setOnEditorActionListener(editorActionListener);
        editText.setOnFocusChangeListener(onFocusChange == null ? null : new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChange.invoke(hasFocus);
            }
        });
    }

    @Override
    public boolean shouldSaveViewState() {
        return false;
    }

    @Override
    public void unbind(Holder holder) {
        holder.getTextInputEditText().removeTextChangedListener(holder.textWatcher);
        holder.textWatcher.setOnTextChange(null);
        holder.getTextInputEditText().setOnEditorActionListener(null);
        holder.getTextInputEditText().setOnFocusChangeListener(null);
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

    public final Integer getInputType() {
        return inputType;
    }

    public final void setInputType(Integer inputType) {
        this.inputType = inputType;
    }

    public final boolean getSingleLine() {
        return singleLine;
    }

    public final void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public final Integer getImeOptions() {
        return imeOptions;
    }

    public final void setImeOptions(Integer imeOptions) {
        this.imeOptions = imeOptions;
    }

    public final Integer getEndIconMode() {
        return endIconMode;
    }

    public final void setEndIconMode(Integer endIconMode) {
        this.endIconMode = endIconMode;
    }

    public final boolean getForceUpdateValue() {
        return forceUpdateValue;
    }

    public final void setForceUpdateValue(boolean forceUpdateValue) {
        this.forceUpdateValue = forceUpdateValue;
    }

    public final String getPrefixText() {
        return prefixText;
    }

    public final void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
    }

    public final String getSuffixText() {
        return suffixText;
    }

    public final void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
    }

    public final Function1<? super String, Unit> getOnTextChange() {
        return onTextChange;
    }

    public final void setOnTextChange(Function1<? super String, Unit> onTextChange) {
        this.onTextChange = onTextChange;
    }

    public final Function1<? super Boolean, Unit> getOnFocusChange() {
        return onFocusChange;
    }

    public final void setOnFocusChange(Function1<? super Boolean, Unit> onFocusChange) {
        this.onFocusChange = onFocusChange;
    }

    public final TextView.OnEditorActionListener getEditorActionListener() {
        return editorActionListener;
    }

    public final void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        final FormTextWatcher textWatcher = new FormTextWatcher();

        public final TextInputLayout getTextInputLayout() {
            return findView(R.id.formTextInputTextInputLayout);
        }

        public final TextInputEditText getTextInputEditText() {
            return findView(R.id.formTextInputTextInputEditText);
        }
    }
}
