/*
 * Lists the chainable setup calls for a notice row in an Epoxy list: ids, layout, four lifecycle
 * listeners, highlighted, attributes, leftGuideline and span size. Each call returns the builder
 * so setup can be written as one chain.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NoticeItemBuilder {
  NoticeItemBuilder id(long id);

  /**
   * Several id forms build a key from composite values. The varargs and CharSequence overloads
   * accept nulls.
   */
  NoticeItemBuilder id(@Nullable Number... ids);

  NoticeItemBuilder id(long key1, long key2);

  NoticeItemBuilder id(@Nullable CharSequence key);

  NoticeItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  NoticeItemBuilder id(@Nullable CharSequence key1, long key2);

  NoticeItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listeners are typed to NoticeItem_ and its Holder, so callbacks get the concrete model and
   * views.
   */
  NoticeItemBuilder onBind(
      OnModelBoundListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onUnbind(
      OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder highlighted(boolean highlighted);

  NoticeItemBuilder attributes(NoticeItem.Attributes attributes);

  NoticeItemBuilder leftGuideline(int leftGuideline);

  NoticeItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
