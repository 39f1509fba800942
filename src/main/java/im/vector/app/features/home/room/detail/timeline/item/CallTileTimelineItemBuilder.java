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
public interface CallTileTimelineItemBuilder {

  CallTileTimelineItemBuilder id(@Nullable Number... arg0);

  CallTileTimelineItemBuilder id(@Nullable CharSequence arg0);

  CallTileTimelineItemBuilder id(long arg0);

  CallTileTimelineItemBuilder id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1);

  CallTileTimelineItemBuilder id(long arg0, long arg1);

  CallTileTimelineItemBuilder id(@Nullable CharSequence arg0, long arg1);

  CallTileTimelineItemBuilder layout(@LayoutRes int arg0);

  CallTileTimelineItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  CallTileTimelineItemBuilder onBind(
      OnModelBoundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> listener);

  CallTileTimelineItemBuilder onUnbind(
      OnModelUnboundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> listener);

  CallTileTimelineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> listener);

  CallTileTimelineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> listener);

  CallTileTimelineItemBuilder attributes(CallTileTimelineItem.Attributes attributes);

  CallTileTimelineItemBuilder highlighted(boolean highlighted);

  CallTileTimelineItemBuilder leftGuideline(int leftGuideline);
}
