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
 * A room inside a previewed space: avatar, name, topic and member count, indented by its depth in
 * the space tree.
 */
public abstract class RoomChildItem extends VectorEpoxyModel<RoomChildItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public String roomId;
    public String title;
    public String memberCount;
    private String avatarUrl;
    private String topic;
    private int depth;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_space_roomchild;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        avatarRenderer.render(new PickerItem.RoomItem(roomId, title, avatarUrl), holder.getAvatarView());
        holder.getNameView().setText(title);
        holder.getTopicView().setText(topic);
        holder.getTopicView().setVisibility(topic == null || topic.length() == 0 ? View.GONE : View.VISIBLE);
        holder.getMemberCountView().setText(memberCount);
        holder.getMemberCountView().setVisibility(memberCount == null ? View.GONE : View.VISIBLE);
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

    public final String getTopic() {
        return topic;
    }

    public final void setTopic(String topic) {
        this.topic = topic;
    }

    public final int getDepth() {
        return depth;
    }

    public final void setDepth(int depth) {
        this.depth = depth;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarView() {
            return findView(R.id.roomChildAvatar);
        }

        public final TextView getNameView() {
            return findView(R.id.roomChildName);
        }

        public final TextView getTopicView() {
            return findView(R.id.roomChildInfo);
        }

        public final TextView getMemberCountView() {
            return findView(R.id.roomChildMemberCount);
        }
    }
}
