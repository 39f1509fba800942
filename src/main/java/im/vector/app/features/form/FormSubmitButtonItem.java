package im.vector.app.features.form;

import android.view.View;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form row with the form's submit button. The title comes from buttonTitle, or from the string
 * resource buttonTitleId when no title text is set.
 */
public abstract class FormSubmitButtonItem extends VectorEpoxyModel<FormSubmitButtonItem.Holder> {
    private boolean enabled = true;
    private String buttonTitle;
    private Integer buttonTitleId;
    private Function1<? super View, Unit> buttonClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_form_submit_button;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        MaterialButton button = holder.getButton();
        if (buttonTitle != null) {
            button.setText(buttonTitle);
        } else if (buttonTitleId != null) {
            button.setText(buttonTitleId);
        } else {
            button.setText(null);
        }
        button.setEnabled(enabled);
        button.setOnClickListener(buttonClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonClickListener.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getButton().setOnClickListener(null);
        super.unbind(holder);
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getButtonTitle() {
        return buttonTitle;
    }

    public final void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public final Integer getButtonTitleId() {
        return buttonTitleId;
    }

    public final void setButtonTitleId(Integer buttonTitleId) {
        this.buttonTitleId = buttonTitleId;
    }

    public final Function1<? super View, Unit> getButtonClickListener() {
        return buttonClickListener;
    }

    public final void setButtonClickListener(Function1<? super View, Unit> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final MaterialButton getButton() {
            return findView(R.id.form_submit_button);
        }
    }
}
