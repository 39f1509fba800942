/*
 * Declares the chainable setters for the send-state bottom sheet model: ids, layout, a progress
 * flag, text, a start drawable, four lifecycle listeners and span size. Each method returns the
 * builder so that calls can be chained.
 */
package im.vector.app.core.epoxy.bottomsheet;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetSendStateItemBuilder {
  /**
   * The id overloads differ only in the key types they take: numbers, char sequences or a mix of
   * the two.
   */
  BottomSheetSendStateItemBuilder id(long id);

  BottomSheetSendStateItemBuilder id(long id1, long id2);

  BottomSheetSendStateItemBuilder id(@Nullable CharSequence key);

  BottomSheetSendStateItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  BottomSheetSendStateItemBuilder id(@Nullable Number... ids);

  BottomSheetSendStateItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetSendStateItemBuilder layout(@LayoutRes int layoutRes);

  BottomSheetSendStateItemBuilder showProgress(boolean showProgress);

  BottomSheetSendStateItemBuilder text(CharSequence text);

  /**
   * drawableStart takes a drawable resource id, not a Drawable object.
   */
  BottomSheetSendStateItemBuilder drawableStart(@DrawableRes int drawableStart);

  /**
   * The listeners are typed to the generated model and its Holder, so a callback receives both of
   * those concrete types.
   */
  BottomSheetSendStateItemBuilder onBind(
      OnModelBoundListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> listener);

  BottomSheetSendStateItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> listener);

  BottomSheetSendStateItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> listener);

  BottomSheetSendStateItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetSendStateItem_, BottomSheetSendStateItem.Holder> listener);

  BottomSheetSendStateItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
