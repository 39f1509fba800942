package im.vector.app.features.spaces.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;
import unnamed.PickerItem;

/**
 * A sub-space inside a previewed space: its avatar and name, indented by its depth in the tree;
 * its own rooms follow it one level deeper.
 */
public abstract class SubSpaceItem extends VectorEpoxyModel<SubSpaceItem.Holder> {
    public String roomId;
    public String title;
    public AvatarRenderer avatarRenderer;
    private String avatarUrl;
    private int depth;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_space_subspace;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        avatarRenderer.render(new PickerItem.SpaceItem(roomId, title, avatarUrl), holder.getAvatarView());
        holder.getNameView().setText(title);
        holder.getInfoView().setVisibility(View.GONE);
        float density = holder.getView().getResources().getDisplayMetrics().density;
        holder.getView().setPaddingRelative((int) ((16 + 16 * depth) * density), holder.getView().getPaddingTop(),
                holder.getView().getPaddingEnd(), holder.getView().getPaddingBottom());
    }

    @Override
    public void unbind(Holder holder) {
        avatarRenderer.clear(holder.getAvatarView());
        super.unbind(holder);
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final int getDepth() {
        return depth;
    }

    public final void setDepth(int depth) {
        this.depth = depth;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarView() {
            return findView(R.id.subSpaceAvatar);
        }

        public final TextView getNameView() {
            return findView(R.id.subSpaceName);
        }

        public final TextView getInfoView() {
            return findView(R.id.subSpaceInfo);
        }
    }
}
