/*
 * Declares the chainable setters for the list header model, where every method returns the builder
 * so several settings can be written as one expression. It covers the four lifecycle and
 * visibility listeners, the id overloads, the header text and its color, the layout resource and
 * the grid span override. GenericHeaderItem_ implements it and narrows each return type to itself.
 */
package im.vector.app.core.ui.list;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for a {@link GenericHeaderItem} Epoxy model.
 */
public interface GenericHeaderItemBuilder {
  GenericHeaderItemBuilder onBind(OnModelBoundListener<GenericHeaderItem_, GenericHeaderItem.Holder> listener);

  GenericHeaderItemBuilder onUnbind(OnModelUnboundListener<GenericHeaderItem_, GenericHeaderItem.Holder> listener);

  GenericHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericHeaderItem_, GenericHeaderItem.Holder> listener);

  GenericHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericHeaderItem_, GenericHeaderItem.Holder> listener);

  GenericHeaderItemBuilder id(long id);

  GenericHeaderItemBuilder id(@Nullable CharSequence key);

  GenericHeaderItemBuilder text(String text);

  /**
   * The color is a boxed Integer, so null is accepted; GenericHeaderItem_.reset puts it back to
   * null.
   */
  GenericHeaderItemBuilder textColor(@ColorInt Integer textColor);

  GenericHeaderItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Builds the model id from a first key followed by any number of further keys, all passed
   * through to EpoxyModel.id.
   */
  GenericHeaderItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  GenericHeaderItemBuilder id(long id, long id2);

  /**
   * Takes any mix of numeric values and nulls, passed to EpoxyModel.id as one combined id.
   */
  GenericHeaderItemBuilder id(@Nullable Number... ids);

  GenericHeaderItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback is allowed here.
   */
  GenericHeaderItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
