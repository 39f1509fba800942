package im.vector.app.core.ui.list;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.widget.ImageViewCompat;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text in a rounded pill with an optional picture above it, e.g. a notice at the top of a list.
 * A tinted picture takes the text's color.
 */
public abstract class GenericPillItem extends VectorEpoxyModel<GenericPillItem.Holder> {
    private CharSequence text;
    private ItemStyle style = ItemStyle.NORMAL_TEXT;
    private Function1<? super View, Unit> itemClickAction;
    private boolean centered;
    @DrawableRes
    private Integer imageRes;
    private boolean tintIcon = true;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_pill_footer;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView textView = holder.getText();
        textView.setText(text);
        ItemStyle itemStyle = style != null ? style : ItemStyle.NORMAL_TEXT;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemStyle.toTextSize());
        textView.setGravity(centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        ImageView image = holder.getImage();
        if (imageRes != null) {
            image.setImageResource(imageRes);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        ImageViewCompat.setImageTintList(image, tintIcon ? ColorStateList.valueOf(textView.getCurrentTextColor()) : null);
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

    public final Integer getImageRes() {
        return imageRes;
    }

    public final void setImageRes(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public final boolean getTintIcon() {
        return tintIcon;
    }

    public final void setTintIcon(boolean tintIcon) {
        this.tintIcon = tintIcon;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getImage() {
            return findView(R.id.itemGenericPillImage);
        }

        public final TextView getText() {
            return findView(R.id.itemGenericPillText);
        }
    }
}
