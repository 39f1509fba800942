package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import unnamed.ie1;
import unnamed.ne1;
import unnamed.oe1;
import unnamed.pe1;

/**
 * Chainable setters for DefaultItem_. The id overloads, layout, attributes, highlighted,
 * leftGuideline and the four listener hooks each return the builder, so a model can be configured
 * in a single chained expression.
 */
public interface DefaultItemBuilder {
  DefaultItemBuilder id(long id);

  DefaultItemBuilder id(long id1, long id2);

  DefaultItemBuilder id(@Nullable CharSequence id);

  DefaultItemBuilder id(@Nullable CharSequence key1, long key2);

  DefaultItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DefaultItemBuilder id(@Nullable Number... ids);

  DefaultItemBuilder layout(@LayoutRes int layoutRes);

  DefaultItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  DefaultItemBuilder attributes(DefaultItem.Attributes attributes);

  DefaultItemBuilder highlighted(boolean highlighted);

  DefaultItemBuilder leftGuideline(int leftGuideline);

  DefaultItemBuilder onBind(ie1<DefaultItem_, DefaultItem.Holder> callback);

  DefaultItemBuilder onUnbind(ne1<DefaultItem_, DefaultItem.Holder> callback);

  DefaultItemBuilder onVisibilityChanged(
      oe1<DefaultItem_, DefaultItem.Holder> callback);

  DefaultItemBuilder onVisibilityStateChanged(
      pe1<DefaultItem_, DefaultItem.Holder> callback);
}
