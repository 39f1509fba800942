package im.vector.app.features.home.room.detail.timeline.item;

import android.widget.TextView;

import androidx.annotation.StringRes;

import com.aldatia.base_app.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of a widget event (added, changed or removed): the widget's icon before the notice text.
 */
public abstract class WidgetTileTimelineItem extends BaseEventItem<WidgetTileTimelineItem.Holder> {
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
        holder.getTitleView().setCompoundDrawablesRelativeWithIntrinsicBounds(attributes.getDrawableStart(), 0, 0, 0);
        // The description names who changed the widget: "Added by Alice".
        holder.getDescriptionView().setText(holder.getView().getContext().getString(attributes.getDescriptionRes(),
                attributes.getInformationData().getMemberName()));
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
        private final int drawableStart;
        private final int descriptionRes;

        public Attributes(MessageInformationData informationData, CharSequence title, int drawableStart,
                @StringRes int descriptionRes) {
            Intrinsics.checkNotNullParameter(informationData, "informationData");
            Intrinsics.checkNotNullParameter(title, "title");
            this.informationData = informationData;
            this.title = title;
            this.drawableStart = drawableStart;
            this.descriptionRes = descriptionRes;
        }

        /** The text under the title, with the sender's name as its argument. */
        public final int getDescriptionRes() {
            return this.descriptionRes;
        }

        public final MessageInformationData getInformationData() {
            return this.informationData;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final int getDrawableStart() {
            return this.drawableStart;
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
            return Intrinsics.areEqual(this.informationData, that.informationData) && Intrinsics.areEqual(this.title, that.title) && this.drawableStart == that.drawableStart
                    && this.descriptionRes == that.descriptionRes;
        }

        @Override
        public int hashCode() {
            return (((this.informationData.hashCode()) * 31 + this.title.hashCode()) * 31 + this.drawableStart) * 31 + this.descriptionRes;
        }

        public String toString() {
            return "Attributes(" + "informationData=" + this.informationData + ", " + "title=" + this.title + ", " + "drawableStart=" + this.drawableStart + ")";
        }
    }
}
