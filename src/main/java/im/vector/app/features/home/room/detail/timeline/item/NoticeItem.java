package im.vector.app.features.home.room.detail.timeline.item;

import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.EpoxyCharSequence;
import im.vector.app.features.home.AvatarRenderer;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of a state or call event: the sender's avatar and the notice text ("Alice joined the room").
 */
public abstract class NoticeItem extends BaseEventItem<NoticeItem.Holder> {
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
        holder.getNoticeTextView().setText(attributes.getNoticeText().getCharSequence());
        attributes.getAvatarRenderer().render(attributes.getInformationData().getMatrixItem(), holder.getAvatarImageView());
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getAttributes().getAvatarRenderer().clear(holder.getAvatarImageView());
        super.unbind(holder);
    }

    @Override
    public List<String> getEventIds() {
        return Collections.singletonList(getAttributes().getInformationData().getEventId());
    }

    public static final class Holder extends BaseEventItem.BaseHolder {
        public Holder() {
            super(R.layout.item_timeline_notice_content);
        }

        public final ImageView getAvatarImageView() {
            return findView(R.id.itemNoticeAvatarView);
        }

        public final TextView getNoticeTextView() {
            return findView(R.id.itemNoticeTextView);
        }
    }

    /**
     * What a notice row shows. Two attributes are equal when they show the same text for the same
     * event; the renderer does not count.
     */
    public static final class Attributes {
        private final MessageInformationData informationData;
        private final EpoxyCharSequence noticeText;
        private final AvatarRenderer avatarRenderer;

        public Attributes(MessageInformationData informationData, EpoxyCharSequence noticeText, AvatarRenderer avatarRenderer) {
            Intrinsics.checkNotNullParameter(informationData, "informationData");
            Intrinsics.checkNotNullParameter(noticeText, "noticeText");
            Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
            this.informationData = informationData;
            this.noticeText = noticeText;
            this.avatarRenderer = avatarRenderer;
        }

        public final MessageInformationData getInformationData() {
            return this.informationData;
        }

        public final EpoxyCharSequence getNoticeText() {
            return this.noticeText;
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
            return Intrinsics.areEqual(this.informationData, that.informationData) && Intrinsics.areEqual(this.noticeText, that.noticeText);
        }

        @Override
        public int hashCode() {
            return this.informationData.hashCode() * 31 + this.noticeText.hashCode();
        }

        public String toString() {
            return "Attributes(informationData=" + this.informationData + ", noticeText=" + this.noticeText + ")";
        }
    }
}
