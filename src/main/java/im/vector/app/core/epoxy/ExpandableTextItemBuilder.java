/*
 * Declares the chainable setters used to configure an ExpandableTextItem_. These are the common
 * id, layout, span and lifecycle-listener setters, plus content, movementMethod and maxLines for
 * the item's own data. Each returns the builder so calls chain inside a configuring lambda.
 */
package im.vector.app.core.epoxy;

import android.text.method.MovementMethod;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ExpandableTextItemBuilder {
  ExpandableTextItemBuilder id(long id);

  ExpandableTextItemBuilder id(long id1, long id2);

  ExpandableTextItemBuilder id(@Nullable CharSequence key);

  ExpandableTextItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * The extra keys are variadic and may be null, so one or several keys can form a single id.
   */
  ExpandableTextItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ExpandableTextItemBuilder id(@Nullable Number... ids);

  ExpandableTextItemBuilder layout(@LayoutRes int layoutRes);

  ExpandableTextItemBuilder content(String content);

  /**
   * Takes an Android MovementMethod, which controls how the text view handles cursor movement and
   * link taps.
   */
  ExpandableTextItemBuilder movementMethod(MovementMethod movementMethod);

  ExpandableTextItemBuilder maxLines(int maxLines);

  ExpandableTextItemBuilder onBind(OnModelBoundListener<ExpandableTextItem_, ExpandableTextItem.Holder> listener);

  ExpandableTextItemBuilder onUnbind(OnModelUnboundListener<ExpandableTextItem_, ExpandableTextItem.Holder> listener);

  ExpandableTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExpandableTextItem_, ExpandableTextItem.Holder> listener);

  ExpandableTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExpandableTextItem_, ExpandableTextItem.Holder> listener);

  ExpandableTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
