package im.vector.app.features.home.room.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PickerItem;

/**
 * A room suggested by the current space: avatar, name, topic and member count, with a join button
 * that turns into a spinner while joining and shows the error when the join failed.
 */
public abstract class SpaceChildInfoItem extends VectorEpoxyModel<SpaceChildInfoItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private String topic;
    private int memberCount;
    private boolean loading;
    private String buttonLabel;
    private String errorLabel;
    private View.OnLongClickListener itemLongClickListener;
    private Function1<? super View, Unit> itemClickListener;
    private Function1<? super View, Unit> buttonClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_suggested_room;
    }

    public final String getTopic() {
        return this.topic;
    }

    public final void setTopic(String str) {
        this.topic = str;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }

    public final void setMemberCount(int i) {
        this.memberCount = i;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final void setLoading(boolean z) {
        this.loading = z;
    }

    public final String getButtonLabel() {
        return this.buttonLabel;
    }

    public final void setButtonLabel(String str) {
        this.buttonLabel = str;
    }

    public final String getErrorLabel() {
        return this.errorLabel;
    }

    public final void setErrorLabel(String str) {
        this.errorLabel = str;
    }

    public final View.OnLongClickListener getItemLongClickListener() {
        return this.itemLongClickListener;
    }

    public final void setItemLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.itemLongClickListener = onLongClickListener;
    }

    public final Function1<View, Unit> getItemClickListener() {
        return (Function1<View, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function1<? super View, Unit> function1) {
        this.itemClickListener = function1;
    }

    public final Function1<View, Unit> getButtonClickListener() {
        return (Function1<View, Unit>) this.buttonClickListener;
    }

    public final void setButtonClickListener(Function1<? super View, Unit> function1) {
        this.buttonClickListener = function1;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        final Function1<? super View, Unit> click = this.itemClickListener;
        holder.getRootView().setOnClickListener(click == null ? null : v -> click.invoke(v));
        holder.getRootView().setOnLongClickListener(this.itemLongClickListener);
        holder.getTitleView().setText(this.matrixItem.getNameOrId());
        this.avatarRenderer.render(this.matrixItem, holder.getAvatarImageView());
        String description = this.topic;
        if (description == null || description.length() == 0) {
            holder.getDescriptionText().setVisibility(View.GONE);
        } else {
            holder.getDescriptionText().setVisibility(View.VISIBLE);
            holder.getDescriptionText().setText(description);
        }
        if (this.memberCount > 0) {
            holder.getMemberCountView().setVisibility(View.VISIBLE);
            holder.getMemberCountView().setText(holder.getView().getResources().getQuantityString(R.plurals.home_room_member_count, this.memberCount, this.memberCount));
        } else {
            holder.getMemberCountView().setVisibility(View.GONE);
        }
        holder.getJoinButton().setText(this.buttonLabel);
        holder.getJoinButton().setVisibility(this.loading ? View.INVISIBLE : View.VISIBLE);
        holder.getLoadingView().setVisibility(this.loading ? View.VISIBLE : View.GONE);
        String error = this.errorLabel;
        if (error == null) {
            holder.getErrorView().setVisibility(View.GONE);
        } else {
            holder.getErrorView().setVisibility(View.VISIBLE);
            holder.getErrorView().setText(error);
        }
        final Function1<? super View, Unit> buttonClick = this.buttonClickListener;
        holder.getJoinButton().setOnClickListener(buttonClick == null ? null : v -> buttonClick.invoke(v));
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getRootView().setOnClickListener(null);
        holder.getRootView().setOnLongClickListener(null);
        holder.getJoinButton().setOnClickListener(null);
        this.avatarRenderer.clear(holder.getAvatarImageView());
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final View getRootView() {
            return findView(R.id.itemSuggestedRoomRoot);
        }

        public final TextView getTitleView() {
            return findView(R.id.itemSuggestedRoomName);
        }

        public final ImageView getAvatarImageView() {
            return findView(R.id.itemSuggestedRoomAvatar);
        }

        public final TextView getDescriptionText() {
            return findView(R.id.itemSuggestedRoomTopic);
        }

        public final TextView getMemberCountView() {
            return findView(R.id.itemSuggestedRoomMembers);
        }

        public final Button getJoinButton() {
            return findView(R.id.itemSuggestedRoomJoinButton);
        }

        public final ProgressBar getLoadingView() {
            return findView(R.id.itemSuggestedRoomLoading);
        }

        public final TextView getErrorView() {
            return findView(R.id.itemSuggestedRoomError);
        }
    }
}
