package im.vector.app.features.home.room.detail.timeline.item;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.aldatia.base_app.R;

import im.vector.app.features.home.AvatarRenderer;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the message rows: the sender's avatar, name and the time above the message body. A
 * message that follows one of the same sender shows its body only, under the previous one.
 */
public abstract class AbsMessageItem<H extends AbsMessageItem.Holder> extends BaseEventItem<H> {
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
    public void bind(H holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        Attributes attributes = getAttributes();
        MessageInformationData informationData = attributes.getInformationData();
        if (informationData.getShowInformation()) {
            holder.getAvatarImageView().setVisibility(View.VISIBLE);
            holder.getMemberNameView().setVisibility(View.VISIBLE);
            holder.getTimeView().setVisibility(View.VISIBLE);
            holder.getMemberNameView().setText(informationData.getMatrixItem().displayName);
            holder.getMemberNameView().setTextColor(attributes.getMemberNameColor());
            if (attributes.getEmojiTypeFace() != null) {
                holder.getMemberNameView().setTypeface(attributes.getEmojiTypeFace());
            }
            ViewGroup.LayoutParams avatarLayoutParams = holder.getAvatarImageView().getLayoutParams();
            avatarLayoutParams.width = attributes.getAvatarSize();
            avatarLayoutParams.height = attributes.getAvatarSize();
            holder.getAvatarImageView().setLayoutParams(avatarLayoutParams);
            holder.getTimeView().setText(informationData.getTime());
            attributes.getAvatarRenderer().render(informationData.getMatrixItem(), holder.getAvatarImageView());
        } else {
            // The avatar keeps its room so the bodies of one sender line up.
            holder.getAvatarImageView().setVisibility(View.INVISIBLE);
            holder.getMemberNameView().setVisibility(View.GONE);
            holder.getTimeView().setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind(H holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getAttributes().getAvatarRenderer().clear(holder.getAvatarImageView());
        super.unbind(holder);
    }

    @Override
    public List<String> getEventIds() {
        return Collections.singletonList(getAttributes().getInformationData().getEventId());
    }

    /**
     * Holder of a message row: the sender line and, in its body frame, the layout of the message
     * kind.
     */
    public abstract static class Holder extends BaseEventItem.BaseHolder {
        private final int bodyLayoutRes;

        public Holder(@LayoutRes int bodyLayoutRes) {
            super(R.layout.item_timeline_message_content);
            this.bodyLayoutRes = bodyLayoutRes;
        }

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            super.bindView(itemView);
            ViewGroup bodyContainer = getBodyContainer();
            if (bodyContainer.getChildCount() == 0) {
                LayoutInflater.from(itemView.getContext()).inflate(this.bodyLayoutRes, bodyContainer, true);
            }
        }

        public final ImageView getAvatarImageView() {
            return findView(R.id.itemMessageAvatarView);
        }

        public final TextView getMemberNameView() {
            return findView(R.id.itemMessageMemberNameView);
        }

        public final TextView getTimeView() {
            return findView(R.id.itemMessageTimeView);
        }

        public final ViewGroup getBodyContainer() {
            return findView(R.id.itemMessageBodyContainer);
        }
    }

    /**
     * What every message row shows about its event: the sender line in the sender's colour, the
     * avatar at [avatarSize] pixels. Equal attributes show the same sender line; the renderer and
     * the emoji typeface do not count.
     */
    public static final class Attributes {
        private final int avatarSize;
        private final MessageInformationData informationData;
        private final AvatarRenderer avatarRenderer;
        private final int memberNameColor;
        private final Typeface emojiTypeFace;

        public Attributes(int avatarSize, MessageInformationData informationData, AvatarRenderer avatarRenderer,
                int memberNameColor, Typeface emojiTypeFace) {
            Intrinsics.checkNotNullParameter(informationData, "informationData");
            Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
            this.avatarSize = avatarSize;
            this.informationData = informationData;
            this.avatarRenderer = avatarRenderer;
            this.memberNameColor = memberNameColor;
            this.emojiTypeFace = emojiTypeFace;
        }

        public final int getAvatarSize() {
            return this.avatarSize;
        }

        public final int getMemberNameColor() {
            return this.memberNameColor;
        }

        public final Typeface getEmojiTypeFace() {
            return this.emojiTypeFace;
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
            return this.avatarSize == that.avatarSize && this.memberNameColor == that.memberNameColor
                    && Intrinsics.areEqual(this.informationData, that.informationData);
        }

        @Override
        public int hashCode() {
            return (this.informationData.hashCode() * 31 + this.avatarSize) * 31 + this.memberNameColor;
        }

        public String toString() {
            return "Attributes(avatarSize=" + this.avatarSize + ", informationData=" + this.informationData
                    + ", memberNameColor=" + this.memberNameColor + ")";
        }
    }
}
