package im.vector.app.features.home.room.detail.timeline.item;

import android.widget.TextView;

import com.aldatia.base_app.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of an event that reports a state, such as the outcome of a verification: a title and a
 * description under it.
 */
public abstract class StatusTileTimelineItem extends BaseEventItem<StatusTileTimelineItem.Holder> {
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
        holder.getTitleView().setText(attributes.getTitle());
        holder.getDescriptionView().setText(attributes.getDescription());
    }

    @Override
    public List<String> getEventIds() {
        return Collections.singletonList(getAttributes().getInformationData().getEventId());
    }

    public static final class Holder extends BaseEventItem.BaseHolder {
        public Holder() {
            super(R.layout.item_timeline_status_tile_content);
        }

        public final TextView getTitleView() {
            return findView(R.id.itemStatusTileTitle);
        }

        public final TextView getDescriptionView() {
            return findView(R.id.itemStatusTileDescription);
        }
    }

    public static final class Attributes {
        private final MessageInformationData informationData;
        private final CharSequence title;
        private final CharSequence description;

        public Attributes(MessageInformationData informationData, CharSequence title, CharSequence description) {
            Intrinsics.checkNotNullParameter(informationData, "informationData");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            this.informationData = informationData;
            this.title = title;
            this.description = description;
        }

        public final MessageInformationData getInformationData() {
            return this.informationData;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final CharSequence getDescription() {
            return this.description;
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
            return Intrinsics.areEqual(this.informationData, that.informationData) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description);
        }

        @Override
        public int hashCode() {
            return ((this.informationData.hashCode()) * 31 + this.title.hashCode()) * 31 + this.description.hashCode();
        }

        public String toString() {
            return "Attributes(" + "informationData=" + this.informationData + ", " + "title=" + this.title + ", " + "description=" + this.description + ")";
        }
    }
}
