package im.vector.app.core.ui.list;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A generic list row: a title with an optional icon before it and after it, an optional
 * description, a spinner while something runs, and up to two buttons (the second one for a
 * destructive choice). Parts left unset are hidden.
 */
public abstract class GenericItem extends VectorEpoxyModel<GenericItem.Holder> {
    private CharSequence title;
    private CharSequence description;
    private ItemStyle style = ItemStyle.NORMAL_TEXT;
    @DrawableRes
    private int endIconResourceId = -1;
    @DrawableRes
    private int titleIconResourceId = -1;
    private boolean hasIndeterminateProcess;
    private Action buttonAction;
    private Action destructiveButtonAction;
    private Function1<? super View, Unit> itemClickAction;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_list;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView titleView = holder.getTitleText();
        titleView.setText(title);
        titleView.setVisibility(title != null && title.length() > 0 ? View.VISIBLE : View.GONE);
        ItemStyle itemStyle = style != null ? style : ItemStyle.NORMAL_TEXT;
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemStyle.toTextSize());

        // 0 (the reset value) and -1 both mean no icon.
        setIcon(holder.getTitleIcon(), titleIconResourceId);
        setIcon(holder.getEndIcon(), endIconResourceId);

        TextView descriptionView = holder.getDescriptionText();
        descriptionView.setText(description);
        descriptionView.setVisibility(description != null && description.length() > 0 ? View.VISIBLE : View.GONE);

        holder.getProgressBar().setVisibility(hasIndeterminateProcess ? View.VISIBLE : View.GONE);

        setButton(holder.getActionButton(), buttonAction);
        setButton(holder.getDestructiveButton(), destructiveButtonAction);

        Function1<? super View, Unit> action = itemClickAction;
        holder.getView().setOnClickListener(action != null ? action::invoke : null);
        holder.getView().setClickable(action != null);
    }

    private static void setIcon(ImageView imageView, @DrawableRes int resId) {
        if (resId > 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private static void setButton(Button button, Action action) {
        if (action == null) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            return;
        }
        button.setText(action.getTitle());
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            Runnable perform = action.getPerform();
            if (perform != null) {
                perform.run();
            }
        });
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final CharSequence getDescription() {
        return description;
    }

    public final void setDescription(CharSequence description) {
        this.description = description;
    }

    public final ItemStyle getStyle() {
        return style;
    }

    public final void setStyle(ItemStyle style) {
        this.style = style;
    }

    public final int getEndIconResourceId() {
        return endIconResourceId;
    }

    public final void setEndIconResourceId(int endIconResourceId) {
        this.endIconResourceId = endIconResourceId;
    }

    public final int getTitleIconResourceId() {
        return titleIconResourceId;
    }

    public final void setTitleIconResourceId(int titleIconResourceId) {
        this.titleIconResourceId = titleIconResourceId;
    }

    public final boolean getHasIndeterminateProcess() {
        return hasIndeterminateProcess;
    }

    public final void setHasIndeterminateProcess(boolean hasIndeterminateProcess) {
        this.hasIndeterminateProcess = hasIndeterminateProcess;
    }

    public final Action getButtonAction() {
        return buttonAction;
    }

    public final void setButtonAction(Action buttonAction) {
        this.buttonAction = buttonAction;
    }

    public final Action getDestructiveButtonAction() {
        return destructiveButtonAction;
    }

    public final void setDestructiveButtonAction(Action destructiveButtonAction) {
        this.destructiveButtonAction = destructiveButtonAction;
    }

    public final Function1<? super View, Unit> getItemClickAction() {
        return itemClickAction;
    }

    public final void setItemClickAction(Function1<? super View, Unit> itemClickAction) {
        this.itemClickAction = itemClickAction;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitleText() {
            return findView(R.id.itemGenericTitleText);
        }

        public final ImageView getTitleIcon() {
            return findView(R.id.itemGenericTitleImage);
        }

        public final ImageView getEndIcon() {
            return findView(R.id.itemGenericEndImage);
        }

        public final TextView getDescriptionText() {
            return findView(R.id.itemGenericDescriptionText);
        }

        public final ProgressBar getProgressBar() {
            return findView(R.id.itemGenericProgressBar);
        }

        public final Button getActionButton() {
            return findView(R.id.itemGenericActionButton);
        }

        public final Button getDestructiveButton() {
            return findView(R.id.itemGenericDestructiveButton);
        }
    }
}
