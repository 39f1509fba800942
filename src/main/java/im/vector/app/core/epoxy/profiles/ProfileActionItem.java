package im.vector.app.core.epoxy.profiles;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.widget.ImageViewCompat;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * An action of a profile screen (leave the room, invite people ...): an icon, a title and an
 * optional subtitle, with at the end an accessory picture or avatar and, for editable actions, an
 * arrow. A destructive action is shown in red.
 */
public abstract class ProfileActionItem extends VectorEpoxyModel<ProfileActionItem.Holder> {
    public String title;
    private String subtitle;
    @DrawableRes
    private int iconRes;
    @DrawableRes
    private int editableRes = android.R.drawable.ic_media_play;
    @DrawableRes
    private int accessoryRes;
    private PickerItem accessoryMatrixItem;
    private AvatarRenderer avatarRenderer;
    private boolean editable = true;
    private boolean destructive;
    private boolean tintIcon = true;
    private Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_action;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Function1<? super View, Unit> clickListener = listener;
        holder.getView().setOnClickListener(clickListener != null ? clickListener::invoke : null);
        holder.getView().setClickable(clickListener != null);

        TextView titleView = holder.getTitle();
        titleView.setText(title);
        int textColor = destructive ? Color.RED : holder.getSubtitle().getCurrentTextColor();
        ColorStateList defaultTitleColors = (ColorStateList) titleView.getTag(R.id.actionTitle);
        if (defaultTitleColors == null) {
            defaultTitleColors = titleView.getTextColors();
            titleView.setTag(R.id.actionTitle, defaultTitleColors);
        }
        if (destructive) {
            titleView.setTextColor(textColor);
        } else {
            titleView.setTextColor(defaultTitleColors);
        }
        holder.getSubtitle().setText(subtitle);
        holder.getSubtitle().setVisibility(subtitle != null && subtitle.length() > 0 ? View.VISIBLE : View.GONE);

        ImageView icon = holder.getIcon();
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
            ImageViewCompat.setImageTintList(icon, tintIcon ? ColorStateList.valueOf(textColor) : null);
        } else {
            icon.setVisibility(View.GONE);
        }

        ImageView editableView = holder.getEditable();
        if (editable) {
            editableView.setImageResource(editableRes);
            editableView.setVisibility(View.VISIBLE);
        } else {
            editableView.setVisibility(View.GONE);
        }

        ImageView accessoryView = holder.getAccessory();
        if (accessoryMatrixItem != null && avatarRenderer != null) {
            avatarRenderer.render(accessoryMatrixItem, accessoryView);
            accessoryView.setVisibility(View.VISIBLE);
        } else if (accessoryRes != 0) {
            accessoryView.setImageResource(accessoryRes);
            accessoryView.setVisibility(View.VISIBLE);
        } else {
            accessoryView.setVisibility(View.GONE);
        }
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getEditableRes() {
        return editableRes;
    }

    public final void setEditableRes(int editableRes) {
        this.editableRes = editableRes;
    }

    public final int getAccessoryRes() {
        return accessoryRes;
    }

    public final void setAccessoryRes(int accessoryRes) {
        this.accessoryRes = accessoryRes;
    }

    public final PickerItem getAccessoryMatrixItem() {
        return accessoryMatrixItem;
    }

    public final void setAccessoryMatrixItem(PickerItem accessoryMatrixItem) {
        this.accessoryMatrixItem = accessoryMatrixItem;
    }

    public final AvatarRenderer getAvatarRenderer() {
        return avatarRenderer;
    }

    public final void setAvatarRenderer(AvatarRenderer avatarRenderer) {
        this.avatarRenderer = avatarRenderer;
    }

    public final boolean getEditable() {
        return editable;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final boolean getDestructive() {
        return destructive;
    }

    public final void setDestructive(boolean destructive) {
        this.destructive = destructive;
    }

    public final boolean getTintIcon() {
        return tintIcon;
    }

    public final void setTintIcon(boolean tintIcon) {
        this.tintIcon = tintIcon;
    }

    public final Function1<? super View, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getIcon() {
            return findView(R.id.actionIcon);
        }

        public final TextView getTitle() {
            return findView(R.id.actionTitle);
        }

        public final TextView getSubtitle() {
            return findView(R.id.actionSubtitle);
        }

        public final ImageView getEditable() {
            return findView(R.id.actionEditable);
        }

        public final ImageView getAccessory() {
            return findView(R.id.actionAccessory);
        }
    }
}
