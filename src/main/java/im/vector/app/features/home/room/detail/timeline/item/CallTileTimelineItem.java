package im.vector.app.features.home.room.detail.timeline.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.features.home.AvatarRenderer;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of a call event: the caller's avatar and name, and what happened to the call (placed,
 * answered, declined, ended) with a voice or video icon.
 */
public abstract class CallTileTimelineItem extends BaseEventItem<CallTileTimelineItem.Holder> {
    public Attributes attributes;

    public final Attributes getAttributes() {
        Attributes attributes = this.attributes;
        if (attributes != null) {
            return attributes;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attributes");
        return null;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        Attributes attributes = getAttributes();
        MessageInformationData informationData = attributes.getInformationData();
        attributes.getAvatarRenderer().render(informationData.getMatrixItem(), holder.getCreatorAvatarView());
        holder.getCreatorNameView().setText(informationData.getMemberName());
        Context context = holder.getView().getContext();
        holder.getStatusView().setText(context.getString(attributes.getCallStatus().getTextRes(attributes.isVideoCall()),
                informationData.getMemberName()));
        holder.getStatusView().setCompoundDrawablesRelativeWithIntrinsicBounds(
                attributes.isVideoCall() ? R.drawable.ic_video : R.drawable.phone_alt, 0, 0, 0);
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getAttributes().getAvatarRenderer().clear(holder.getCreatorAvatarView());
        super.unbind(holder);
    }

    @Override
    public List<String> getEventIds() {
        return Collections.singletonList(getAttributes().getInformationData().getEventId());
    }

    public static final class Holder extends BaseEventItem.BaseHolder {
        public Holder() {
            super(R.layout.item_timeline_call_tile_content);
        }

        public final ImageView getCreatorAvatarView() {
            return findView(R.id.itemCallCreatorAvatar);
        }

        public final TextView getCreatorNameView() {
            return findView(R.id.itemCallCreatorName);
        }

        public final TextView getStatusView() {
            return findView(R.id.itemCallStatus);
        }
    }

    /**
     * What happened to the call in the event the row stands for.
     */
    public enum CallStatus {
        INVITED,
        IN_CALL,
        REJECTED,
        ENDED;

        /** The text of the status, with the sender's name as its argument. */
        public final int getTextRes(boolean isVideoCall) {
            switch (this) {
                case INVITED:
                    return isVideoCall ? R.string.timeline_notice_placed_video_call : R.string.timeline_notice_placed_voice_call;
                case IN_CALL:
                    return R.string.timeline_notice_answered_call;
                case REJECTED:
                    return R.string.timeline_notice_declined_call;
                default:
                    return R.string.timeline_notice_ended_call;
            }
        }
    }

    /**
     * What a call row shows. Equal attributes show the same call state for the same event; the
     * renderer does not count.
     */
    public static final class Attributes {
        private final String callId;
        private final CallStatus callStatus;
        private final boolean isVideoCall;
        private final MessageInformationData informationData;
        private final AvatarRenderer avatarRenderer;

        public Attributes(String callId, CallStatus callStatus, boolean isVideoCall,
                MessageInformationData informationData, AvatarRenderer avatarRenderer) {
            Intrinsics.checkNotNullParameter(callId, "callId");
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
            Intrinsics.checkNotNullParameter(informationData, "informationData");
            Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
            this.callId = callId;
            this.callStatus = callStatus;
            this.isVideoCall = isVideoCall;
            this.informationData = informationData;
            this.avatarRenderer = avatarRenderer;
        }

        public final String getCallId() {
            return this.callId;
        }

        public final CallStatus getCallStatus() {
            return this.callStatus;
        }

        public final boolean isVideoCall() {
            return this.isVideoCall;
        }

        public final MessageInformationData getInformationData() {
            return this.informationData;
        }

        public final AvatarRenderer getAvatarRenderer() {
            return this.avatarRenderer;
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
            return Intrinsics.areEqual(this.callId, that.callId) && this.callStatus == that.callStatus
                    && this.isVideoCall == that.isVideoCall && Intrinsics.areEqual(this.informationData, that.informationData);
        }

        @Override
        public int hashCode() {
            return ((this.callId.hashCode() * 31 + this.callStatus.hashCode()) * 31 + (this.isVideoCall ? 1 : 0)) * 31
                    + this.informationData.hashCode();
        }

        public String toString() {
            return "Attributes(callId=" + this.callId + ", callStatus=" + this.callStatus + ", isVideoCall="
                    + this.isVideoCall + ", informationData=" + this.informationData + ")";
        }
    }
}
