package im.vector.app.features.home.room.detail.timeline.item;

import android.widget.TextView;

import com.aldatia.base_app.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of an event the timeline has no other row for: a plain text saying what the event is.
 */
public abstract class DefaultItem extends BaseEventItem<DefaultItem.Holder> {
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
        holder.getMessageTextView().setText(getAttributes().getText());
    }

    @Override
    public List<String> getEventIds() {
        return Collections.singletonList(getAttributes().getInformationData().getEventId());
    }

    public static final class Holder extends BaseEventItem.BaseHolder {
        public Holder() {
            super(R.layout.item_timeline_default_content);
        }

        public final TextView getMessageTextView() {
            return findView(R.id.itemDefaultTextView);
        }
    }

    public static final class Attributes {
        private final MessageInformationData informationData;
        private final String text;

        public Attributes(MessageInformationData informationData, String text) {
            Intrinsics.checkNotNullParameter(informationData, "informationData");
            Intrinsics.checkNotNullParameter(text, "text");
            this.informationData = informationData;
            this.text = text;
        }

        public final MessageInformationData getInformationData() {
            return this.informationData;
        }

        public final String getText() {
            return this.text;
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
            return Intrinsics.areEqual(this.informationData, that.informationData) && Intrinsics.areEqual(this.text, that.text);
        }

        @Override
        public int hashCode() {
            return this.informationData.hashCode() * 31 + this.text.hashCode();
        }

        public String toString() {
            return "Attributes(informationData=" + this.informationData + ", text=" + this.text + ")";
        }
    }
}
