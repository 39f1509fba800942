package im.vector.app.core.ui.list;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.widget.ImageViewCompat;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The row an empty list shows: a picture, a title, a description and a button to do something
 * about it. Without a tint the picture keeps its colors; without an action there is no button.
 */
public abstract class GenericEmptyWithActionItem extends VectorEpoxyModel<GenericEmptyWithActionItem.Holder> {
    private CharSequence title;
    private CharSequence description;
    @DrawableRes
    private int iconRes = -1;
    @ColorInt
    private Integer iconTint;
    private Action buttonAction;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_empty_state;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getTitleText().setText(title);
        holder.getDescriptionText().setText(description);
        ImageView image = holder.getImage();
        if (iconRes > 0) {
            image.setImageResource(iconRes);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        ImageViewCompat.setImageTintList(image, iconTint != null ? ColorStateList.valueOf(iconTint) : null);
        Button button = holder.getActionButton();
        Action action = buttonAction;
        if (action == null) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
        } else {
            button.setText(action.getTitle());
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v -> {
                Runnable perform = action.getPerform();
                if (perform != null) {
                    perform.run();
                }
            });
        }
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

    public final int getIconRes() {
        return iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final Integer getIconTint() {
        return iconTint;
    }

    public final void setIconTint(Integer iconTint) {
        this.iconTint = iconTint;
    }

    public final Action getButtonAction() {
        return buttonAction;
    }

    public final void setButtonAction(Action buttonAction) {
        this.buttonAction = buttonAction;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getImage() {
            return findView(R.id.itemGenericEmptyStateImage);
        }

        public final TextView getTitleText() {
            return findView(R.id.itemGenericEmptyStateTitle);
        }

        public final TextView getDescriptionText() {
            return findView(R.id.itemGenericEmptyStateDescription);
        }

        public final Button getActionButton() {
            return findView(R.id.itemGenericEmptyStateButton);
        }
    }
}
