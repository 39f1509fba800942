package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row that stands for the events that created and set up a room: who created the room, and a
 * button that shows or hides those events as rows of their own.
 */
public abstract class MergedRoomCreationItem extends BaseEventItem<MergedRoomCreationItem.Holder> {
    public Attributes attributes;
    private MovementMethod movementMethod;

    public final Attributes getAttributes() {
        Attributes attributes = this.attributes;
        if (attributes != null) {
            return attributes;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attributes");
        return null;
    }

    public final MovementMethod getMovementMethod() {
        return this.movementMethod;
    }

    public final void setMovementMethod(MovementMethod movementMethod) {
        this.movementMethod = movementMethod;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        final Attributes attributes = getAttributes();
        attributes.getAvatarRenderer().render(attributes.getCreatorInformation().getMatrixItem(), holder.getCreatorAvatarView());
        holder.getSummaryView().setMovementMethod(this.movementMethod);
        holder.getSummaryView().setText(attributes.isMine()
                ? holder.getView().getContext().getString(R.string.timeline_room_created_by_you)
                : holder.getView().getContext().getString(R.string.timeline_room_created_by,
                        attributes.getCreatorInformation().getMemberName()));
        holder.getExpandView().setText(attributes.isCollapsed() ? R.string.timeline_merged_expand : R.string.timeline_merged_collapse);
        holder.getExpandView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attributes.getOnCollapsedStateChanged().onCollapsedStateChanged(!attributes.isCollapsed());
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getAttributes().getAvatarRenderer().clear(holder.getCreatorAvatarView());
        holder.getExpandView().setOnClickListener(null);
        super.unbind(holder);
    }

    @Override
    public List<String> getEventIds() {
        return getAttributes().getMergedEventIds();
    }

    public static final class Holder extends BaseEventItem.BaseHolder {
        public Holder() {
            super(R.layout.item_timeline_merged_room_creation_content);
        }

        public final ImageView getCreatorAvatarView() {
            return findView(R.id.mergedRoomCreationAvatar);
        }

        public final TextView getSummaryView() {
            return findView(R.id.mergedRoomCreationSummary);
        }

        public final TextView getExpandView() {
            return findView(R.id.mergedRoomCreationExpand);
        }
    }

    /** Told when the user shows or hides the merged events. */
    public interface OnCollapsedStateChanged {
        void onCollapsedStateChanged(boolean isCollapsed);
    }

    /**
     * What the row shows: the creator, whether the merged events are hidden, and which they are.
     * The renderer and the listener do not count in equality.
     */
    public static final class Attributes {
        private final List<String> mergedEventIds;
        private final MessageInformationData creatorInformation;
        private final boolean isMine;
        private final boolean isCollapsed;
        private final AvatarRenderer avatarRenderer;
        private final OnCollapsedStateChanged onCollapsedStateChanged;

        public Attributes(List<String> mergedEventIds, MessageInformationData creatorInformation, boolean isMine,
                boolean isCollapsed, AvatarRenderer avatarRenderer, OnCollapsedStateChanged onCollapsedStateChanged) {
            Intrinsics.checkNotNullParameter(mergedEventIds, "mergedEventIds");
            Intrinsics.checkNotNullParameter(creatorInformation, "creatorInformation");
            Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
            Intrinsics.checkNotNullParameter(onCollapsedStateChanged, "onCollapsedStateChanged");
            this.mergedEventIds = mergedEventIds;
            this.creatorInformation = creatorInformation;
            this.isMine = isMine;
            this.isCollapsed = isCollapsed;
            this.avatarRenderer = avatarRenderer;
            this.onCollapsedStateChanged = onCollapsedStateChanged;
        }

        public final List<String> getMergedEventIds() {
            return this.mergedEventIds;
        }

        public final MessageInformationData getCreatorInformation() {
            return this.creatorInformation;
        }

        public final boolean isMine() {
            return this.isMine;
        }

        public final boolean isCollapsed() {
            return this.isCollapsed;
        }

        public final AvatarRenderer getAvatarRenderer() {
            return this.avatarRenderer;
        }

        public final OnCollapsedStateChanged getOnCollapsedStateChanged() {
            return this.onCollapsedStateChanged;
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
            return Intrinsics.areEqual(this.mergedEventIds, that.mergedEventIds)
                    && Intrinsics.areEqual(this.creatorInformation, that.creatorInformation)
                    && this.isMine == that.isMine && this.isCollapsed == that.isCollapsed;
        }

        @Override
        public int hashCode() {
            int result = this.mergedEventIds.hashCode() * 31 + this.creatorInformation.hashCode();
            result = result * 31 + (this.isMine ? 1 : 0);
            return result * 31 + (this.isCollapsed ? 1 : 0);
        }

        public String toString() {
            return "Attributes(mergedEventIds=" + this.mergedEventIds + ", creatorInformation=" + this.creatorInformation
                    + ", isMine=" + this.isMine + ", isCollapsed=" + this.isCollapsed + ")";
        }
    }
}
