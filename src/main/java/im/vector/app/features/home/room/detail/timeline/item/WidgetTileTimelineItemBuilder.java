/*
 * Declares the chainable setters for the WidgetTileTimelineItem_ model: the Epoxy id, the four
 * lifecycle listeners, the item's three properties, and its layout and span settings. Each setter
 * returns the builder so calls can be chained.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The generated builder API for {@link WidgetTileTimelineItem_}.
 */
public interface WidgetTileTimelineItemBuilder {
    /**
     * Each id overload sets the identity Epoxy uses to match this model between builds, so an item
     * needs the same key each time it is rebuilt.
     */
    WidgetTileTimelineItemBuilder id(long id);

    WidgetTileTimelineItemBuilder id(@Nullable CharSequence key);

    WidgetTileTimelineItemBuilder id(long id0, long id1);

    WidgetTileTimelineItemBuilder id(@Nullable CharSequence key, long id);

    WidgetTileTimelineItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    WidgetTileTimelineItemBuilder id(@Nullable Number... ids);

    /**
     * Lifecycle listeners receive the concrete model and its Holder, so a callback can read the
     * item's current properties.
     */
    WidgetTileTimelineItemBuilder onBind(OnModelBoundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

    WidgetTileTimelineItemBuilder onUnbind(OnModelUnboundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

    WidgetTileTimelineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

    WidgetTileTimelineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

    /**
     * Attributes, highlighted and leftGuideline are the item's data; changing any of them makes
     * the model compare unequal to its previous state.
     */
    WidgetTileTimelineItemBuilder attributes(WidgetTileTimelineItem.Attributes attributes);

    WidgetTileTimelineItemBuilder highlighted(boolean highlighted);

    WidgetTileTimelineItemBuilder leftGuideline(int leftGuideline);

    WidgetTileTimelineItemBuilder layout(@LayoutRes int layoutRes);

    WidgetTileTimelineItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
