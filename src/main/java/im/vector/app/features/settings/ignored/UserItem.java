package im.vector.app.features.settings.ignored;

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
 * One ignored user: avatar, id, and display name when the user has one. Clicking the row runs
 * itemClickAction.
 */
public abstract class UserItem extends VectorEpoxyModel<UserItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private Function1<? super View, Unit> itemClickAction;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_ignored_user;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        final Function1<? super View, Unit> action = itemClickAction;
        holder.getView().setOnClickListener(action == null ? null : v -> action.invoke(v));
        avatarRenderer.render(matrixItem, holder.getAvatarImage());
        holder.getUserIdText().setText(matrixItem.itemId);
        String displayName = matrixItem.itemDisplayName;
        TextView nameText = holder.getUserNameText();
        nameText.setText(displayName);
        nameText.setVisibility(displayName == null || displayName.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public final Function1<? super View, Unit> getItemClickAction() {
        return itemClickAction;
    }

    public final void setItemClickAction(Function1<? super View, Unit> itemClickAction) {
        this.itemClickAction = itemClickAction;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarImage() {
            return findView(R.id.userAvatar);
        }

        public final TextView getUserIdText() {
            return findView(R.id.userId);
        }

        public final TextView getUserNameText() {
            return findView(R.id.userDisplayName);
        }
    }
}
