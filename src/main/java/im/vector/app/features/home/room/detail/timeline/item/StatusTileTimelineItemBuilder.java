/*
 * Declares the chainable setters for the state-event timeline model, implemented by
 * StatusTileTimelineItem_; each returns the builder so calls can be chained. Alongside the id,
 * layout, span-size and four listener setters typed to StatusTileTimelineItem_ and its Holder, it
 * exposes three content values: attributes, highlighted and leftGuideline.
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
 * Builder for EpoxyModel
 */
public interface StatusTileTimelineItemBuilder {

  /**
   * Every id overload sets the stable id Epoxy uses to match models across diffs, and the last
   * call made wins.
   */
  StatusTileTimelineItemBuilder id(@Nullable Number... ids);

  StatusTileTimelineItemBuilder id(@Nullable CharSequence key);

  StatusTileTimelineItemBuilder id(long id);

  StatusTileTimelineItemBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  StatusTileTimelineItemBuilder id(long id1, long id2);

  StatusTileTimelineItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  StatusTileTimelineItemBuilder layout(@LayoutRes int layoutRes);

  StatusTileTimelineItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  StatusTileTimelineItemBuilder onBind(
      OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

  StatusTileTimelineItemBuilder onUnbind(
      OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

  StatusTileTimelineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

  StatusTileTimelineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

  /**
   * attributes, highlighted and leftGuideline all take part in the model's equals and hashCode, so
   * changing any of them marks the row as changed for Epoxy's diff.
   */
  StatusTileTimelineItemBuilder attributes(StatusTileTimelineItem.Attributes attributes);

  StatusTileTimelineItemBuilder highlighted(boolean highlighted);

  StatusTileTimelineItemBuilder leftGuideline(int leftGuideline);
}
