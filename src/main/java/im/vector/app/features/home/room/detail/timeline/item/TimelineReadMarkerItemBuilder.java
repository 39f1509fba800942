/*
 * Declares the chained setters for the read-marker timeline model, and TimelineReadMarkerItem_
 * implements each of them with a return type narrowed to itself. Callers set an id, which Epoxy
 * uses to match models between builds, and can also set a layout, lifecycle listeners and a span
 * size override before they add the model to a controller.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TimelineReadMarkerItemBuilder {

  /**
   * Each id overload is another way to form the single id Epoxy keys this model by, from numbers,
   * a string key, or a key combined with further parts.
   */
  TimelineReadMarkerItemBuilder id(long id);

  TimelineReadMarkerItemBuilder id(long id1, long id2);

  TimelineReadMarkerItemBuilder id(@Nullable CharSequence key);

  TimelineReadMarkerItemBuilder id(@Nullable CharSequence key, long id);

  TimelineReadMarkerItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  TimelineReadMarkerItemBuilder id(@Nullable Number... others);

  TimelineReadMarkerItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners get the concrete TimelineReadMarkerItem_ and its Holder, so a callback can read the
   * model without a cast.
   */
  TimelineReadMarkerItemBuilder onBind(OnModelBoundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

  TimelineReadMarkerItemBuilder onUnbind(OnModelUnboundListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

  TimelineReadMarkerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

  TimelineReadMarkerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TimelineReadMarkerItem_, TimelineReadMarkerItem.Holder> listener);

  /**
   * This only matters in a grid layout; passing null removes any earlier override.
   */
  TimelineReadMarkerItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
