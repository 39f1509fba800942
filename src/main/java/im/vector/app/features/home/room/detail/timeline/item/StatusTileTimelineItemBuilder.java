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

  StatusTileTimelineItemBuilder id(@Nullable Number... arg0);

  StatusTileTimelineItemBuilder id(@Nullable CharSequence arg0);

  StatusTileTimelineItemBuilder id(long arg0);

  StatusTileTimelineItemBuilder id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1);

  StatusTileTimelineItemBuilder id(long arg0, long arg1);

  StatusTileTimelineItemBuilder id(@Nullable CharSequence arg0, long arg1);

  StatusTileTimelineItemBuilder layout(@LayoutRes int arg0);

  StatusTileTimelineItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  StatusTileTimelineItemBuilder onBind(
      OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

  StatusTileTimelineItemBuilder onUnbind(
      OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

  StatusTileTimelineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

  StatusTileTimelineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

  StatusTileTimelineItemBuilder attributes(StatusTileTimelineItem.Attributes attributes);

  StatusTileTimelineItemBuilder highlighted(boolean highlighted);

  StatusTileTimelineItemBuilder leftGuideline(int leftGuideline);
}
