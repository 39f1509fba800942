package im.vector.app.features.roomdirectory;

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
import unnamed.JoinState;
import unnamed.PickerItem;

/**
 * A room of the public room directory: avatar, name, alias, topic and member count, with a join
 * button that turns into a spinner while joining and into "Joined" once the user is in the room.
 */
public abstract class PublicRoomItem extends VectorEpoxyModel<PublicRoomItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private String roomAlias;
    private String roomTopic;
    private int nbOfMembers;
    private JoinState joinState;
    private Function1<? super View, Unit> globalListener;
    private Function1<? super View, Unit> joinListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_public_room;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getView().setOnClickListener(globalListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalListener.invoke(v);
            }
        });
        avatarRenderer.render(matrixItem, holder.getAvatarView());
        String displayName = matrixItem.getDisplayName();
        holder.getNameView().setText(displayName == null || displayName.length() == 0 ? matrixItem.getId() : displayName);
        holder.getAliasView().setText(roomAlias);
        holder.getAliasView().setVisibility(roomAlias == null || roomAlias.length() == 0 ? View.GONE : View.VISIBLE);
        holder.getTopicView().setText(roomTopic);
        holder.getTopicView().setVisibility(roomTopic == null || roomTopic.length() == 0 ? View.GONE : View.VISIBLE);
        holder.getMembersView().setText(String.valueOf(nbOfMembers));
        boolean joining = joinState instanceof JoinState.Joining;
        boolean joined = joinState instanceof JoinState.Joined;
        holder.getJoiningView().setVisibility(joining ? View.VISIBLE : View.GONE);
        holder.getJoinedView().setVisibility(joined ? View.VISIBLE : View.GONE);
        holder.getJoinButton().setVisibility(joining || joined ? View.GONE : View.VISIBLE);
        holder.getJoinButton().setOnClickListener(joinListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinListener.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        avatarRenderer.clear(holder.getAvatarView());
        holder.getView().setOnClickListener(null);
        holder.getJoinButton().setOnClickListener(null);
        super.unbind(holder);
    }

    public final String getRoomAlias() {
        return roomAlias;
    }

    public final void setRoomAlias(String roomAlias) {
        this.roomAlias = roomAlias;
    }

    public final String getRoomTopic() {
        return roomTopic;
    }

    public final void setRoomTopic(String roomTopic) {
        this.roomTopic = roomTopic;
    }

    public final int getNbOfMembers() {
        return nbOfMembers;
    }

    public final void setNbOfMembers(int nbOfMembers) {
        this.nbOfMembers = nbOfMembers;
    }

    public final JoinState getJoinState() {
        return joinState;
    }

    public final void setJoinState(JoinState joinState) {
        this.joinState = joinState;
    }

    public final Function1<? super View, Unit> getGlobalListener() {
        return globalListener;
    }

    public final void setGlobalListener(Function1<? super View, Unit> globalListener) {
        this.globalListener = globalListener;
    }

    public final Function1<? super View, Unit> getJoinListener() {
        return joinListener;
    }

    public final void setJoinListener(Function1<? super View, Unit> joinListener) {
        this.joinListener = joinListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarView() {
            return findView(R.id.itemPublicRoomAvatar);
        }

        public final TextView getNameView() {
            return findView(R.id.itemPublicRoomName);
        }

        public final TextView getAliasView() {
            return findView(R.id.itemPublicRoomAlias);
        }

        public final TextView getTopicView() {
            return findView(R.id.itemPublicRoomTopic);
        }

        public final TextView getMembersView() {
            return findView(R.id.itemPublicRoomMembersCount);
        }

        public final ProgressBar getJoiningView() {
            return findView(R.id.itemPublicRoomJoiningProgress);
        }

        public final TextView getJoinedView() {
            return findView(R.id.itemPublicRoomJoined);
        }

        public final Button getJoinButton() {
            return findView(R.id.itemPublicRoomJoin);
        }
    }
}
