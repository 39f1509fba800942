package im.vector.app.core.epoxy.bottomsheet;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.widget.ImageViewCompat;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action of a bottom sheet menu: an icon and a label (given as text, or as a string resource
 * when text is null). An action that opens a sub menu shows an expand arrow; the actions of a sub
 * menu are indented. Destructive actions are red, the selected one is ticked.
 */
public abstract class BottomSheetActionItem extends VectorEpoxyModel<BottomSheetActionItem.Holder> {
    @DrawableRes
    private int iconRes;
    private boolean showIcon = true;
    private String text;
    @StringRes
    private int textRes;
    private boolean showExpand;
    private boolean expanded;
    private boolean selected;
    private boolean subMenuItem;
    private boolean destructive;
    public Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_action;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Function1<? super View, Unit> clickListener = listener;
        holder.getView().setOnClickListener(clickListener != null ? clickListener::invoke : null);

        TextView textView = holder.getText();
        if (text != null) {
            textView.setText(text);
        } else if (textRes != 0) {
            textView.setText(textRes);
        } else {
            textView.setText(null);
        }
        int padding = (int) (16 * holder.getView().getResources().getDisplayMetrics().density);
        // Sub menu actions are indented by one more margin.
        holder.getView().setPaddingRelative(subMenuItem ? 2 * padding : padding, holder.getView().getPaddingTop(),
                padding, holder.getView().getPaddingBottom());

        ImageView icon = holder.getIcon();
        icon.setVisibility(showIcon && iconRes != 0 ? View.VISIBLE : View.GONE);
        if (showIcon && iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        if (holder.defaultTextColors == null) {
            holder.defaultTextColors = textView.getTextColors();
        }
        if (destructive) {
            textView.setTextColor(Color.RED);
        } else {
            textView.setTextColor(holder.defaultTextColors);
        }
        int tint = textView.getCurrentTextColor();
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(tint));

        holder.getSelected().setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        ImageView expand = holder.getExpand();
        expand.setVisibility(showExpand ? View.VISIBLE : View.GONE);
        // The arrow points down while the sub menu is closed and up while it is open.
        expand.setRotation(expanded ? 180f : 0f);
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final boolean getShowIcon() {
        return showIcon;
    }

    public final void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final int getTextRes() {
        return textRes;
    }

    public final void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public final boolean getShowExpand() {
        return showExpand;
    }

    public final void setShowExpand(boolean showExpand) {
        this.showExpand = showExpand;
    }

    public final boolean getExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean getSubMenuItem() {
        return subMenuItem;
    }

    public final void setSubMenuItem(boolean subMenuItem) {
        this.subMenuItem = subMenuItem;
    }

    public final boolean getDestructive() {
        return destructive;
    }

    public final void setDestructive(boolean destructive) {
        this.destructive = destructive;
    }

    public static final class Holder extends VectorEpoxyHolder {
        private ColorStateList defaultTextColors;

        public final ImageView getIcon() {
            return findView(R.id.actionIcon);
        }

        public final TextView getText() {
            return findView(R.id.actionTitle);
        }

        public final ImageView getSelected() {
            return findView(R.id.actionSelected);
        }

        public final ImageView getExpand() {
            return findView(R.id.actionExpand);
        }
    }
}
