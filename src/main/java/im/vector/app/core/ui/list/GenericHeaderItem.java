package im.vector.app.core.ui.list;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The header of a section of a generic list. Without a color it keeps the layout's.
 */
public abstract class GenericHeaderItem extends VectorEpoxyModel<GenericHeaderItem.Holder> {
    private String text;
    @ColorInt
    private Integer textColor;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_header;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView textView = holder.getText();
        if (holder.defaultTextColors == null) {
            holder.defaultTextColors = textView.getTextColors();
        }
        textView.setText(text);
        if (textColor != null) {
            textView.setTextColor(textColor);
        } else {
            textView.setTextColor(holder.defaultTextColors);
        }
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

    public static final class Holder extends VectorEpoxyHolder {
        private ColorStateList defaultTextColors;
        public final TextView getText() {
            return findView(R.id.itemGenericHeaderText);
        }
    }
}
