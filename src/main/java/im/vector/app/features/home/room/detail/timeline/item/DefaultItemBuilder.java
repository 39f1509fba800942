/*
 * Declares the chainable builder API for a DefaultItem model. It has six id overloads, a layout
 * override, a span-size callback, the attributes, highlighted and leftGuideline properties, and
 * the four Epoxy lifecycle listeners. Each method returns the builder so calls can chain.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DefaultItemBuilder {
  /**
   * These overloads give other ways to key the model, whether by one or two longs, text, text plus
   * a long, several texts or several numbers.
   */
  DefaultItemBuilder id(long id);

  DefaultItemBuilder id(long id1, long id2);

  DefaultItemBuilder id(@Nullable CharSequence id);

  DefaultItemBuilder id(@Nullable CharSequence key1, long key2);

  DefaultItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DefaultItemBuilder id(@Nullable Number... ids);

  DefaultItemBuilder layout(@LayoutRes int layoutRes);

  DefaultItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * attributes, highlighted and leftGuideline are the model's data. The listener methods below
   * only attach callbacks.
   */
  DefaultItemBuilder attributes(DefaultItem.Attributes attributes);

  DefaultItemBuilder highlighted(boolean highlighted);

  DefaultItemBuilder leftGuideline(int leftGuideline);

  /**
   * The listeners are typed on DefaultItem_ and DefaultItem.Holder, so a callback gets the
   * concrete model and its view holder.
   */
  DefaultItemBuilder onBind(OnModelBoundListener<DefaultItem_, DefaultItem.Holder> callback);

  DefaultItemBuilder onUnbind(OnModelUnboundListener<DefaultItem_, DefaultItem.Holder> callback);

  DefaultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DefaultItem_, DefaultItem.Holder> callback);

  DefaultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DefaultItem_, DefaultItem.Holder> callback);
}
