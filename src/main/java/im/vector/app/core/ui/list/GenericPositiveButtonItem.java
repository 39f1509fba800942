package im.vector.app.core.ui.list;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A filled button row for the positive choice of a list, e.g. "Continue". Without a color the button keeps the layout's text color; without an icon it shows only
 * its text.
 */
public abstract class GenericPositiveButtonItem extends VectorEpoxyModel<GenericPositiveButtonItem.Holder> {
    private String text;
    @ColorInt
    private Integer textColor;
    @DrawableRes
    private Integer iconRes;
    private Function1<? super View, Unit> buttonClickAction;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_positive_button;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Button button = holder.getButton();
        button.setText(text);
        if (holder.defaultTextColors == null) {
            holder.defaultTextColors = button.getTextColors();
        }
        if (textColor != null) {
            button.setTextColor(textColor);
        } else {
            button.setTextColor(holder.defaultTextColors);
        }
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes != null ? iconRes : 0, 0, 0, 0);
        Function1<? super View, Unit> action = buttonClickAction;
        button.setOnClickListener(action != null ? action::invoke : null);
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final Integer getTextColor() {
        return textColor;
    }

    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public final Integer getIconRes() {
        return iconRes;
    }

    public final void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public final Function1<? super View, Unit> getButtonClickAction() {
        return buttonClickAction;
    }

    public final void setButtonClickAction(Function1<? super View, Unit> buttonClickAction) {
        this.buttonClickAction = buttonClickAction;
    }

    public static final class Holder extends VectorEpoxyHolder {
        private ColorStateList defaultTextColors;
        public final Button getButton() {
            return findView(R.id.itemGenericPositiveButton);
        }
    }
}
