package im.vector.app.features.form;

import android.view.View;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form row with a text field and a button beside it. The button is enabled only while the row is
 * enabled and the field holds some text.
 */
public abstract class FormEditTextWithButtonItem extends VectorEpoxyModel<FormEditTextWithButtonItem.Holder> {
    private String hint;
    private String value;
    private boolean enabled = true;
    private String buttonText;
    private Function1<? super String, Unit> onTextChange;
    private Function1<? super View, Unit> onButtonClicked;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_form_text_input_with_button;
    }

    @Override
    public void bind(final Holder holder) {
        super.bind(holder);
        holder.getTextInputLayout().setHint(hint);
        holder.getTextInputLayout().setEnabled(enabled);
        holder.textWatcher.setOnTextChange(text -> {
            holder.getButton().setEnabled(enabled && text.length() > 0);
            if (onTextChange != null) {
                onTextChange.invoke(text);
            }
            return Unit.INSTANCE;
        });
        FormTextWatcher.setTextIfDifferent(holder.getTextInputEditText(), holder.textWatcher, value, false);
        holder.getTextInputEditText().setEnabled(enabled);
        holder.getButton().setText(buttonText);
        holder.getButton().setEnabled(enabled && value != null && value.length() > 0);
        holder.getButton().setOnClickListener(onButtonClicked == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getTextInputEditText().removeTextChangedListener(holder.textWatcher);
        holder.textWatcher.setOnTextChange(null);
        holder.getButton().setOnClickListener(null);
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

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final Function1<? super String, Unit> getOnTextChange() {
        return onTextChange;
    }

    public final void setOnTextChange(Function1<? super String, Unit> onTextChange) {
        this.onTextChange = onTextChange;
    }

    public final Function1<? super View, Unit> getOnButtonClicked() {
        return onButtonClicked;
    }

    public final void setOnButtonClicked(Function1<? super View, Unit> onButtonClicked) {
        this.onButtonClicked = onButtonClicked;
    }

    public static final class Holder extends VectorEpoxyHolder {
        final FormTextWatcher textWatcher = new FormTextWatcher();

        public final TextInputLayout getTextInputLayout() {
            return findView(R.id.formTextInputWithButtonTextInputLayout);
        }

        public final TextInputEditText getTextInputEditText() {
            return findView(R.id.formTextInputWithButtonEditText);
        }

        public final MaterialButton getButton() {
            return findView(R.id.formTextInputWithButtonButton);
        }
    }
}
