package im.vector.app.features.userdirectory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * A user of the directory or of the known users: avatar, display name and id. A selected user
 * shows a check mark over the avatar; a group entry shows only its name.
 */
public abstract class UserDirectoryUserItem extends VectorEpoxyModel<UserDirectoryUserItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private boolean selected;
    private boolean group;
    private Function1<? super View, Unit> clickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_known_user;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getView().setOnClickListener(clickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.invoke(v);
            }
        });
        String displayName = matrixItem.getDisplayName();
        if (displayName == null || displayName.length() == 0 || group) {
            holder.getNameView().setText(displayName == null || displayName.length() == 0 ? matrixItem.getId() : displayName);
            holder.getIdView().setVisibility(View.GONE);
        } else {
            holder.getNameView().setText(displayName);
            holder.getIdView().setText(matrixItem.getId());
            holder.getIdView().setVisibility(View.VISIBLE);
        }
        if (selected) {
            holder.getCheckedView().setVisibility(View.VISIBLE);
            holder.getAvatarView().setVisibility(View.INVISIBLE);
        } else {
            holder.getCheckedView().setVisibility(View.GONE);
            holder.getAvatarView().setVisibility(View.VISIBLE);
            avatarRenderer.render(matrixItem, holder.getAvatarView());
        }
    }

    @Override
    public void unbind(Holder holder) {
        avatarRenderer.clear(holder.getAvatarView());
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean getGroup() {
        return group;
    }

    public final void setGroup(boolean group) {
        this.group = group;
    }

    public final Function1<? super View, Unit> getClickListener() {
        return clickListener;
    }

    public final void setClickListener(Function1<? super View, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getNameView() {
            return findView(R.id.knownUserName);
        }

        public final TextView getIdView() {
            return findView(R.id.knownUserID);
        }

        public final ImageView getAvatarView() {
            return findView(R.id.knownUserAvatar);
        }

        public final ImageView getCheckedView() {
            return findView(R.id.knownUserAvatarChecked);
        }
    }
}
