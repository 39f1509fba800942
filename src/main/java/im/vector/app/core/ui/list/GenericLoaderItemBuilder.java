/*
 * Declares the chainable setup calls for a loader row: id variants, layout, span size and the four
 * lifecycle listeners. Each call returns the builder so calls can follow one another, and
 * GenericLoaderItem_ implements it by returning itself.
 */
package im.vector.app.core.ui.list;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface GenericLoaderItemBuilder {
  GenericLoaderItemBuilder id(long id);

  GenericLoaderItemBuilder id(long id1, long id2);

  GenericLoaderItemBuilder id(@Nullable CharSequence key);

  GenericLoaderItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  GenericLoaderItemBuilder id(@Nullable CharSequence key, long key2);

  /**
   * Accepts any number of Number ids, including none.
   */
  GenericLoaderItemBuilder id(@Nullable Number... ids);

  GenericLoaderItemBuilder layout(@LayoutRes int res);

  /**
   * Listeners are typed on GenericLoaderItem_ and its Holder, so callbacks receive the concrete
   * model.
   */
  GenericLoaderItemBuilder onBind(
      OnModelBoundListener<GenericLoaderItem_, GenericLoaderItem.Holder> listener);

  GenericLoaderItemBuilder onUnbind(
      OnModelUnboundListener<GenericLoaderItem_, GenericLoaderItem.Holder> listener);

  GenericLoaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericLoaderItem_, GenericLoaderItem.Holder> listener);

  GenericLoaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericLoaderItem_, GenericLoaderItem.Holder> listener);

  /**
   * Null is allowed, as the annotation marks.
   */
  GenericLoaderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
