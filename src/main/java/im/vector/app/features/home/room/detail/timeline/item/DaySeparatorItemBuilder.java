/*
 * Declares the chainable builder API for a day separator model. It has six id overloads, a layout
 * override, a span-size callback, the formattedDay text and the four Epoxy lifecycle listeners,
 * and every method returns the builder so calls can chain.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DaySeparatorItemBuilder {
  /**
   * These overloads give other ways to key the model, whether by one or two longs, text, text plus
   * a long, several texts or several numbers.
   */
  DaySeparatorItemBuilder id(long id);

  DaySeparatorItemBuilder id(long id1, long id2);

  DaySeparatorItemBuilder id(@Nullable CharSequence id);

  DaySeparatorItemBuilder id(@Nullable CharSequence key1, long key2);

  DaySeparatorItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DaySeparatorItemBuilder id(@Nullable Number... ids);

  DaySeparatorItemBuilder layout(@LayoutRes int layoutRes);

  DaySeparatorItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * This is the day label the separator shows. DaySeparatorItem_ stores it as given, null
   * included.
   */
  DaySeparatorItemBuilder formattedDay(String formattedDay);

  /**
   * The listener is typed on DaySeparatorItem_ and its Holder, so it gets the concrete model and
   * view holder.
   */
  DaySeparatorItemBuilder onBind(
      OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> callback);

  DaySeparatorItemBuilder onUnbind(
      OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> callback);

  DaySeparatorItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> callback);

  DaySeparatorItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> callback);
}
