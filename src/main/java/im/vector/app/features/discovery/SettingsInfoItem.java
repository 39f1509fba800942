package im.vector.app.features.discovery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings row of helper text, from helperTextResId or else helperText, with an optional
 * drawable at its start. A click listener makes the whole row clickable.
 */
public abstract class SettingsInfoItem extends VectorEpoxyModel<SettingsInfoItem.Holder> {
    private String helperText;
    private Integer helperTextResId;
    private Function1<? super View, Unit> itemClickListener;
    @DrawableRes
    private int compoundDrawable = R.drawable.ic_info_circle;
    private boolean showCompoundDrawable;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_helper_info;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView text = holder.getText();
        if (helperTextResId != null) {
            text.setText(helperTextResId);
        } else {
            text.setText(helperText);
        }
        final Function1<? super View, Unit> listener = itemClickListener;
        holder.getView().setOnClickListener(listener == null ? null : v -> listener.invoke(v));
        holder.getView().setClickable(listener != null);
        if (showCompoundDrawable) {
            text.setCompoundDrawablesWithIntrinsicBounds(compoundDrawable, 0, 0, 0);
        } else {
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public final String getHelperText() {
        return helperText;
    }

    public final void setHelperText(String helperText) {
        this.helperText = helperText;
    }

    @StringRes
    public final Integer getHelperTextResId() {
        return helperTextResId;
    }

    public final void setHelperTextResId(@StringRes Integer helperTextResId) {
        this.helperTextResId = helperTextResId;
    }

    public final Function1<? super View, Unit> getItemClickListener() {
        return itemClickListener;
    }

    public final void setItemClickListener(Function1<? super View, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @DrawableRes
    public final int getCompoundDrawable() {
        return compoundDrawable;
    }

    public final void setCompoundDrawable(@DrawableRes int compoundDrawable) {
        this.compoundDrawable = compoundDrawable;
    }

    public final boolean getShowCompoundDrawable() {
        return showCompoundDrawable;
    }

    public final void setShowCompoundDrawable(boolean showCompoundDrawable) {
        this.showCompoundDrawable = showCompoundDrawable;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getText() {
            return findView(R.id.settings_helper_text);
        }
    }
}
