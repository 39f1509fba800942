package im.vector.app.core.ui.list;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Footer text of a generic list, optionally centred, colored and clickable. Without a style it
 * uses the normal text size; without a color it keeps the layout's.
 */
public abstract class GenericFooterItem extends VectorEpoxyModel<GenericFooterItem.Holder> {
    private CharSequence text;
    private ItemStyle style = ItemStyle.NORMAL_TEXT;
    private Function1<? super View, Unit> itemClickAction;
    private boolean centered = true;
    @ColorInt
    private Integer textColor;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_footer;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView textView = holder.getText();
        textView.setText(text);
        ItemStyle itemStyle = style != null ? style : ItemStyle.NORMAL_TEXT;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemStyle.toTextSize());
        textView.setGravity(centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        if (holder.defaultTextColors == null) {
            holder.defaultTextColors = textView.getTextColors();
        }
        if (textColor != null) {
            textView.setTextColor(textColor);
        } else {
            textView.setTextColor(holder.defaultTextColors);
        }
        Function1<? super View, Unit> action = itemClickAction;
        holder.getView().setOnClickListener(action != null ? action::invoke : null);
        holder.getView().setClickable(action != null);
    }

    public final CharSequence getText() {
        return text;
    }

    public final void setText(CharSequence text) {
        this.text = text;
    }

    public final ItemStyle getStyle() {
        return style;
    }

    public final void setStyle(ItemStyle style) {
        this.style = style;
    }

    public final Function1<? super View, Unit> getItemClickAction() {
        return itemClickAction;
    }

    public final void setItemClickAction(Function1<? super View, Unit> itemClickAction) {
        this.itemClickAction = itemClickAction;
    }

    public final boolean getCentered() {
        return centered;
    }

    public final void setCentered(boolean centered) {
        this.centered = centered;
    }

    public final Integer getTextColor() {
        return textColor;
    }

    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public static final class Holder extends VectorEpoxyHolder {
        private ColorStateList defaultTextColors;

        public final TextView getText() {
            return findView(R.id.itemGenericFooterText);
        }
    }
}
