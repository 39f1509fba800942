package im.vector.app.features.home.room.detail.timeline.item;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of a verification request sent in a room: who asks whom to verify, and while an incoming
 * request waits for an answer, the buttons to accept or ignore it.
 */
public abstract class VerificationRequestItem extends BaseEventItem<VerificationRequestItem.Holder> {
    public Attributes attributes;
    private TimelineEventController.Callback callback;

    public final Attributes getAttributes() {
        Attributes attributes = this.attributes;
        if (attributes != null) {
            return attributes;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attributes");
        return null;
    }

    public final TimelineEventController.Callback getCallback() {
        return this.callback;
    }

    public final void setCallback(TimelineEventController.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        final Attributes attributes = getAttributes();
        Context context = holder.getView().getContext();
        attributes.getAvatarRenderer().render(attributes.getInformationData().getMatrixItem(), holder.getAvatarView());
        holder.getTitleView().setText(R.string.verification_request_title);
        String otherUserName = attributes.getOtherUserName() != null ? attributes.getOtherUserName() : attributes.getOtherUserId();
        String description;
        switch (attributes.getRequestState()) {
            case INCOMING_PENDING:
                description = context.getString(R.string.verification_request_incoming, otherUserName);
                break;
            case OUTGOING_PENDING:
                description = context.getString(R.string.verification_request_waiting, otherUserName);
                break;
            default:
                description = context.getString(R.string.verification_request_handled_elsewhere);
                break;
        }
        holder.getDescriptionView().setText(description);
        boolean canAnswer = attributes.getRequestState() == RequestState.INCOMING_PENDING && this.callback != null;
        holder.getButtonBar().setVisibility(canAnswer ? View.VISIBLE : View.GONE);
        holder.getAcceptButton().setOnClickListener(canAnswer ? new AnswerListener(this.callback, attributes, true) : null);
        holder.getDeclineButton().setOnClickListener(canAnswer ? new AnswerListener(this.callback, attributes, false) : null);
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getAttributes().getAvatarRenderer().clear(holder.getAvatarView());
        holder.getAcceptButton().setOnClickListener(null);
        holder.getDeclineButton().setOnClickListener(null);
        super.unbind(holder);
    }

    @Override
    public List<String> getEventIds() {
        return Collections.singletonList(getAttributes().getInformationData().getEventId());
    }

    private static final class AnswerListener implements View.OnClickListener {
        private final TimelineEventController.Callback callback;
        private final Attributes attributes;
        private final boolean accepted;

        AnswerListener(TimelineEventController.Callback callback, Attributes attributes, boolean accepted) {
            this.callback = callback;
            this.attributes = attributes;
            this.accepted = accepted;
        }

        @Override
        public void onClick(View view) {
            this.callback.onVerificationRequestAnswered(this.attributes.getReferenceId(), this.attributes.getOtherUserId(), this.accepted);
        }
    }

    public static final class Holder extends BaseEventItem.BaseHolder {
        public Holder() {
            super(R.layout.item_timeline_verification_request_content);
        }

        public final ImageView getAvatarView() {
            return findView(R.id.itemVerificationAvatar);
        }

        public final TextView getTitleView() {
            return findView(R.id.itemVerificationTitle);
        }

        public final TextView getDescriptionView() {
            return findView(R.id.itemVerificationDescription);
        }

        public final View getButtonBar() {
            return findView(R.id.itemVerificationButtonBar);
        }

        public final Button getAcceptButton() {
            return findView(R.id.itemVerificationAcceptButton);
        }

        public final Button getDeclineButton() {
            return findView(R.id.itemVerificationDeclineButton);
        }
    }

    /**
     * Where the request stands for this user.
     */
    public enum RequestState {
        /** The other user asked and waits for an answer. */
        INCOMING_PENDING,
        /** This user asked and waits for the other one. */
        OUTGOING_PENDING,
        /** The request was answered, here or from another session, or cancelled. */
        CLOSED
    }

    /**
     * What the row shows about request [referenceId]. Equal attributes show the same request in
     * the same state; the renderer does not count.
     */
    public static final class Attributes {
        private final String referenceId;
        private final String otherUserId;
        private final String otherUserName;
        private final RequestState requestState;
        private final MessageInformationData informationData;
        private final AvatarRenderer avatarRenderer;

        public Attributes(String referenceId, String otherUserId, String otherUserName, RequestState requestState,
                MessageInformationData informationData, AvatarRenderer avatarRenderer) {
            Intrinsics.checkNotNullParameter(referenceId, "referenceId");
            Intrinsics.checkNotNullParameter(otherUserId, "otherUserId");
            Intrinsics.checkNotNullParameter(requestState, "requestState");
            Intrinsics.checkNotNullParameter(informationData, "informationData");
            Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
            this.referenceId = referenceId;
            this.otherUserId = otherUserId;
            this.otherUserName = otherUserName;
            this.requestState = requestState;
            this.informationData = informationData;
            this.avatarRenderer = avatarRenderer;
        }

        public final String getReferenceId() {
            return this.referenceId;
        }

        public final String getOtherUserId() {
            return this.otherUserId;
        }

        public final String getOtherUserName() {
            return this.otherUserName;
        }

        public final RequestState getRequestState() {
            return this.requestState;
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
            return Intrinsics.areEqual(this.referenceId, that.referenceId) && Intrinsics.areEqual(this.otherUserId, that.otherUserId)
                    && Intrinsics.areEqual(this.otherUserName, that.otherUserName) && this.requestState == that.requestState
                    && Intrinsics.areEqual(this.informationData, that.informationData);
        }

        @Override
        public int hashCode() {
            int result = this.referenceId.hashCode() * 31 + this.otherUserId.hashCode();
            result = result * 31 + (this.otherUserName != null ? this.otherUserName.hashCode() : 0);
            result = result * 31 + this.requestState.hashCode();
            return result * 31 + this.informationData.hashCode();
        }

        public String toString() {
            return "Attributes(referenceId=" + this.referenceId + ", otherUserId=" + this.otherUserId + ", otherUserName="
                    + this.otherUserName + ", requestState=" + this.requestState + ", informationData=" + this.informationData + ")";
        }
    }
}
