/*
 * Chained setter contract for the divider model. Every method returns the builder so calls can be
 * chained, and BottomSheetDividerItem_ implements it by forwarding to its base model and returning
 * itself.
 */
package im.vector.app.core.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetDividerItemBuilder {
  /**
   * The id overloads give the model its Epoxy identity from a long, a pair of longs, a
   * char-sequence key, a key with extra keys, or a list of numbers.
   */
  BottomSheetDividerItemBuilder id(long id);

  BottomSheetDividerItemBuilder id(long id1, long id2);

  BottomSheetDividerItemBuilder id(@Nullable CharSequence key);

  BottomSheetDividerItemBuilder id(@Nullable CharSequence key, long id);

  BottomSheetDividerItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BottomSheetDividerItemBuilder id(@Nullable Number... ids);

  BottomSheetDividerItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener setters are typed with the concrete model and its Holder, so a callback receives the
   * exact model it fires for.
   */
  BottomSheetDividerItemBuilder onBind(
      OnModelBoundListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> function);

  BottomSheetDividerItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> function);

  BottomSheetDividerItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> function);

  BottomSheetDividerItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetDividerItem_, BottomSheetDividerItem.Holder> function);

  BottomSheetDividerItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
