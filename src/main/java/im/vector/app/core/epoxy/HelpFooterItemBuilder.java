/*
 * Lists the chainable setters that the help-footer Epoxy model offers: the id overloads, the
 * layout, the four bind, unbind and visibility listeners, the footer text and the span size. Each
 * setter returns the builder, so calls can be chained. HelpFooterItem_ implements every method by
 * returning itself, which gives callers the concrete model at the end of a chain.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HelpFooterItemBuilder {
  /**
   * The id overloads take a single long, a pair of longs, a text key, a text key with a long,
   * several text keys, or several numbers.
   */
  HelpFooterItemBuilder id(long id);

  HelpFooterItemBuilder id(long id1, long id2);

  HelpFooterItemBuilder id(@Nullable CharSequence key);

  HelpFooterItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  HelpFooterItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HelpFooterItemBuilder id(@Nullable Number... ids);

  HelpFooterItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener type parameters are fixed to HelpFooterItem_ and its Holder, so callbacks receive
   * the concrete model rather than this interface.
   */
  HelpFooterItemBuilder onBind(OnModelBoundListener<HelpFooterItem_, HelpFooterItem.Holder> listener);

  HelpFooterItemBuilder onUnbind(OnModelUnboundListener<HelpFooterItem_, HelpFooterItem.Holder> listener);

  HelpFooterItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HelpFooterItem_, HelpFooterItem.Holder> listener);

  HelpFooterItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HelpFooterItem_, HelpFooterItem.Holder> listener);

  /**
   * Sets the only content field of the footer. The model stores it through HelpFooterItem.setText,
   * and null is allowed.
   */
  HelpFooterItemBuilder text(String text);

  HelpFooterItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
