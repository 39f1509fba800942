package im.vector.app.features.discovery;

import android.view.View;
import android.widget.Button;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings row with a Cancel and a Continue button. Continue is enabled only while canContinue
 * is set; its text defaults to the plain "Continue" label.
 */
public abstract class SettingsContinueCancelItem extends VectorEpoxyModel<SettingsContinueCancelItem.Holder> {
    private String continueText;
    private Function1<? super View, Unit> continueOnClick;
    private boolean canContinue = true;
    private Function1<? super View, Unit> cancelOnClick;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_continue_cancel;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        if (continueText != null) {
            holder.getContinueButton().setText(continueText);
        } else {
            holder.getContinueButton().setText(R.string.action_continue);
        }
        final Function1<? super View, Unit> onCancel = cancelOnClick;
        holder.getCancelButton().setOnClickListener(onCancel == null ? null : v -> onCancel.invoke(v));
        final Function1<? super View, Unit> onContinue = continueOnClick;
        holder.getContinueButton().setOnClickListener(onContinue == null ? null : v -> onContinue.invoke(v));
        holder.getContinueButton().setEnabled(canContinue);
    }

    public final String getContinueText() {
        return continueText;
    }

    public final void setContinueText(String continueText) {
        this.continueText = continueText;
    }

    public final Function1<? super View, Unit> getContinueOnClick() {
        return continueOnClick;
    }

    public final void setContinueOnClick(Function1<? super View, Unit> continueOnClick) {
        this.continueOnClick = continueOnClick;
    }

    public final boolean getCanContinue() {
        return canContinue;
    }

    public final void setCanContinue(boolean canContinue) {
        this.canContinue = canContinue;
    }

    public final Function1<? super View, Unit> getCancelOnClick() {
        return cancelOnClick;
    }

    public final void setCancelOnClick(Function1<? super View, Unit> cancelOnClick) {
        this.cancelOnClick = cancelOnClick;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final Button getCancelButton() {
            return findView(R.id.settings_item_cancel_button);
        }

        public final Button getContinueButton() {
            return findView(R.id.settings_item_continue_button);
        }
    }
}
