package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link RedactedMessageItem_} instances.
 */
public interface RedactedMessageItemBuilder {

  /**
   * @param layoutRes The layout to use for this EpoxyModel.
   */
  RedactedMessageItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param listener A listener that will be called after this model is bound to a view.
   */
  RedactedMessageItemBuilder onBind(
      OnModelBoundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  /**
   * @param listener A listener that will be called when this model is unbound from a view.
   */
  RedactedMessageItemBuilder onUnbind(
      OnModelUnboundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  /**
   * @param listener A listener that will be called when the model's visibility state changes.
   */
  RedactedMessageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  /**
   * @param listener A listener that will be called when the model's visibility changes.
   */
  RedactedMessageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  /**
   * Replaces the span size the model would otherwise report in a grid.
   */
  RedactedMessageItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Compared with equals() in the model, so any change to these attributes rebinds the row.
   */
  RedactedMessageItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Stored through the superclass accessor and reset to false.
   */
  RedactedMessageItemBuilder highlighted(boolean highlighted);

  /**
   * Compared as an int in equality and reset to 0.
   */
  RedactedMessageItemBuilder leftGuideline(int leftGuideline);

  /**
   * Every id overload sets the model id from its keys. Models in one controller need distinct ids
   * for diffing.
   */
  RedactedMessageItemBuilder id(@Nullable CharSequence key, long value);

  RedactedMessageItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  RedactedMessageItemBuilder id(long value);

  RedactedMessageItemBuilder id(@Nullable CharSequence value);

  RedactedMessageItemBuilder id(long key, long value);

  RedactedMessageItemBuilder id(@Nullable Number... value);
}
