package im.vector.app.features.home.room.list;

import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PickerItem;

/**
 * One room of the room list: its avatar, name, the time and text of what happened last (or who is
 * typing), the unread badge and, for an invitation, the buttons to accept or reject it. Two rows
 * are equal when they show the same attributes; the renderer and the listeners do not count.
 */
public final class RoomSummaryItem extends VectorEpoxyModel<RoomSummaryItem.Holder> {
    private final AvatarRenderer avatarRenderer;
    private final Attributes attributes;
    private final View.OnClickListener itemClickListener;
    private final View.OnLongClickListener itemLongClickListener;
    private final View.OnClickListener acceptListener;
    private final View.OnClickListener rejectListener;

    public RoomSummaryItem(AvatarRenderer avatarRenderer, Attributes attributes, View.OnClickListener itemClickListener,
            View.OnLongClickListener itemLongClickListener, View.OnClickListener acceptListener,
            View.OnClickListener rejectListener) {
        Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.avatarRenderer = avatarRenderer;
        this.attributes = attributes;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        this.acceptListener = acceptListener;
        this.rejectListener = rejectListener;
        id(attributes.getMatrixItem().itemId);
    }

    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_room;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        Attributes attributes = this.attributes;
        holder.getView().setOnClickListener(this.itemClickListener);
        holder.getView().setOnLongClickListener(this.itemLongClickListener);
        holder.getNameView().setText(attributes.getMatrixItem().itemDisplayName);
        holder.getLastEventTimeView().setText(attributes.getLastEventTime());
        // Who is typing replaces the last event while they type.
        CharSequence subtitle = attributes.getTypingMessage().length() > 0 ? attributes.getTypingMessage() : attributes.getSubtitle();
        holder.getSubtitleView().setText(subtitle);
        holder.getSubtitleView().setVisibility(subtitle.length() > 0 ? View.VISIBLE : View.GONE);
        holder.getUnreadCounterBadgeView().render(new UnreadCounterBadgeView.State(attributes.getUnreadNotificationCount(),
                attributes.getShowHighlighted()));
        holder.getUnreadIndicator().setVisibility(attributes.getHasUnreadMessage() ? View.VISIBLE : View.INVISIBLE);
        holder.getDraftBadge().setVisibility(attributes.getHasDraft() ? View.VISIBLE : View.GONE);
        holder.getInvitationButtons().setVisibility(attributes.isInvitation() ? View.VISIBLE : View.GONE);
        holder.getAcceptView().setOnClickListener(this.acceptListener);
        holder.getRejectView().setOnClickListener(this.rejectListener);
        // While the answer to the invitation is on its way, it can't be given again.
        holder.getAcceptView().setEnabled(!attributes.isChangingMembership());
        holder.getRejectView().setEnabled(!attributes.isChangingMembership());
        this.avatarRenderer.render(attributes.getMatrixItem(), holder.getAvatarImageView());
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getView().setOnClickListener(null);
        holder.getView().setOnLongClickListener(null);
        holder.getAcceptView().setOnClickListener(null);
        holder.getRejectView().setOnClickListener(null);
        this.avatarRenderer.clear(holder.getAvatarImageView());
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomSummaryItem) || !super.equals(other)) {
            return false;
        }
        return this.attributes.equals(((RoomSummaryItem) other).attributes);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + this.attributes.hashCode();
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarImageView() {
            return findView(R.id.roomAvatarImageView);
        }

        public final TextView getNameView() {
            return findView(R.id.roomNameView);
        }

        public final TextView getLastEventTimeView() {
            return findView(R.id.roomLastEventTimeView);
        }

        public final TextView getSubtitleView() {
            return findView(R.id.roomSubtitleView);
        }

        public final UnreadCounterBadgeView getUnreadCounterBadgeView() {
            return findView(R.id.roomUnreadCounterBadgeView);
        }

        public final View getUnreadIndicator() {
            return findView(R.id.roomUnreadIndicator);
        }

        public final ImageView getDraftBadge() {
            return findView(R.id.roomDraftBadge);
        }

        public final View getInvitationButtons() {
            return findView(R.id.roomInvitationButtons);
        }

        public final Button getAcceptView() {
            return findView(R.id.roomInvitationAcceptView);
        }

        public final Button getRejectView() {
            return findView(R.id.roomInvitationRejectView);
        }
    }

    /**
     * What the row shows. [subtitle] is the last event or, for an invitation, who sent it.
     */
    public static final class Attributes {
        private final PickerItem matrixItem;
        private final CharSequence subtitle;
        private final CharSequence lastEventTime;
        private final CharSequence typingMessage;
        private final int unreadNotificationCount;
        private final boolean showHighlighted;
        private final boolean hasUnreadMessage;
        private final boolean hasDraft;
        private final boolean isInvitation;
        private final boolean isChangingMembership;

        public Attributes(PickerItem matrixItem, CharSequence subtitle, CharSequence lastEventTime, CharSequence typingMessage,
                int unreadNotificationCount, boolean showHighlighted, boolean hasUnreadMessage, boolean hasDraft,
                boolean isInvitation, boolean isChangingMembership) {
            Intrinsics.checkNotNullParameter(matrixItem, "matrixItem");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(lastEventTime, "lastEventTime");
            Intrinsics.checkNotNullParameter(typingMessage, "typingMessage");
            this.matrixItem = matrixItem;
            this.subtitle = subtitle;
            this.lastEventTime = lastEventTime;
            this.typingMessage = typingMessage;
            this.unreadNotificationCount = unreadNotificationCount;
            this.showHighlighted = showHighlighted;
            this.hasUnreadMessage = hasUnreadMessage;
            this.hasDraft = hasDraft;
            this.isInvitation = isInvitation;
            this.isChangingMembership = isChangingMembership;
        }

        public final PickerItem getMatrixItem() {
            return this.matrixItem;
        }

        public final CharSequence getSubtitle() {
            return this.subtitle;
        }

        public final CharSequence getLastEventTime() {
            return this.lastEventTime;
        }

        public final CharSequence getTypingMessage() {
            return this.typingMessage;
        }

        public final int getUnreadNotificationCount() {
            return this.unreadNotificationCount;
        }

        public final boolean getShowHighlighted() {
            return this.showHighlighted;
        }

        public final boolean getHasUnreadMessage() {
            return this.hasUnreadMessage;
        }

        public final boolean getHasDraft() {
            return this.hasDraft;
        }

        public final boolean isInvitation() {
            return this.isInvitation;
        }

        public final boolean isChangingMembership() {
            return this.isChangingMembership;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Attributes)) {
                return false;
            }
            Attributes that = (Attributes) other;
            return Intrinsics.areEqual(this.matrixItem, that.matrixItem)
                    && Intrinsics.areEqual(this.subtitle.toString(), that.subtitle.toString())
                    && Intrinsics.areEqual(this.lastEventTime.toString(), that.lastEventTime.toString())
                    && Intrinsics.areEqual(this.typingMessage.toString(), that.typingMessage.toString())
                    && this.unreadNotificationCount == that.unreadNotificationCount
                    && this.showHighlighted == that.showHighlighted && this.hasUnreadMessage == that.hasUnreadMessage
                    && this.hasDraft == that.hasDraft && this.isInvitation == that.isInvitation
                    && this.isChangingMembership == that.isChangingMembership;
        }

        @Override
        public int hashCode() {
            int result = this.matrixItem.hashCode();
            result = result * 31 + this.subtitle.toString().hashCode();
            result = result * 31 + this.lastEventTime.toString().hashCode();
            result = result * 31 + this.typingMessage.toString().hashCode();
            result = result * 31 + this.unreadNotificationCount;
            result = result * 31 + (this.showHighlighted ? 1 : 0);
            result = result * 31 + (this.hasUnreadMessage ? 1 : 0);
            result = result * 31 + (this.hasDraft ? 1 : 0);
            result = result * 31 + (this.isInvitation ? 1 : 0);
            return result * 31 + (this.isChangingMembership ? 1 : 0);
        }

        public String toString() {
            return "Attributes(matrixItem=" + this.matrixItem + ", subtitle=" + this.subtitle + ", lastEventTime="
                    + this.lastEventTime + ", unreadNotificationCount=" + this.unreadNotificationCount + ", isInvitation="
                    + this.isInvitation + ")";
        }
    }
}
