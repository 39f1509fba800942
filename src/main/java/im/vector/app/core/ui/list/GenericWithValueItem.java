package im.vector.app.core.ui.list;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row with a label on the start side and its value on the end side, e.g. a setting and what it
 * is set to. An icon may precede the label; a color may highlight the value.
 */
public abstract class GenericWithValueItem extends VectorEpoxyModel<GenericWithValueItem.Holder> {
    private CharSequence title;
    @DrawableRes
    private int titleIconResourceId = -1;
    private CharSequence value;
    @ColorInt
    private Integer valueColorInt;
    private Function1<? super View, Unit> itemClickAction;
    private View.OnLongClickListener itemLongClickAction;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_with_value;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getTitleText().setText(title);
        ImageView icon = holder.getTitleIcon();
        if (titleIconResourceId > 0) {
            icon.setImageResource(titleIconResourceId);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        TextView valueView = holder.getValueText();
        valueView.setText(value);
        if (valueView.getTag(R.id.itemGenericWithValueValueText) == null) {
            valueView.setTag(R.id.itemGenericWithValueValueText, valueView.getTextColors());
        }
        if (valueColorInt != null) {
            valueView.setTextColor(valueColorInt);
        } else {
            valueView.setTextColor((ColorStateList) valueView.getTag(R.id.itemGenericWithValueValueText));
        }
        Function1<? super View, Unit> action = itemClickAction;
        holder.getView().setOnClickListener(action != null ? action::invoke : null);
        holder.getView().setOnLongClickListener(itemLongClickAction);
        holder.getView().setClickable(action != null);
        holder.getView().setLongClickable(itemLongClickAction != null);
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final int getTitleIconResourceId() {
        return titleIconResourceId;
    }

    public final void setTitleIconResourceId(int titleIconResourceId) {
        this.titleIconResourceId = titleIconResourceId;
    }

    public final CharSequence getValue() {
        return value;
    }

    public final void setValue(CharSequence value) {
        this.value = value;
    }

    public final Integer getValueColorInt() {
        return valueColorInt;
    }

    public final void setValueColorInt(Integer valueColorInt) {
        this.valueColorInt = valueColorInt;
    }

    public final Function1<? super View, Unit> getItemClickAction() {
        return itemClickAction;
    }

    public final void setItemClickAction(Function1<? super View, Unit> itemClickAction) {
        this.itemClickAction = itemClickAction;
    }

    public final View.OnLongClickListener getItemLongClickAction() {
        return itemLongClickAction;
    }

    public final void setItemLongClickAction(View.OnLongClickListener itemLongClickAction) {
        this.itemLongClickAction = itemLongClickAction;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getTitleIcon() {
            return findView(R.id.itemGenericWithValueImage);
        }

        public final TextView getTitleText() {
            return findView(R.id.itemGenericWithValueLabelText);
        }

        public final TextView getValueText() {
            return findView(R.id.itemGenericWithValueValueText);
        }
    }
}
