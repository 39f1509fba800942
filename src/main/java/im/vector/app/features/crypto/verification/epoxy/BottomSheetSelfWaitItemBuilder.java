package im.vector.app.features.crypto.verification.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent interface for configuring a BottomSheetSelfWaitItem_ before it is shown in a list. Every
 * method returns the builder, so calls chain. It covers identity through several id overloads, the
 * layout, the span size, and four lifecycle listeners typed to BottomSheetSelfWaitItem_ and its
 * Holder.
 */
public interface BottomSheetSelfWaitItemBuilder {
  BottomSheetSelfWaitItemBuilder id(long id);

  BottomSheetSelfWaitItemBuilder id(long id1, long id2);

  BottomSheetSelfWaitItemBuilder id(@Nullable CharSequence key);

  BottomSheetSelfWaitItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines one key with any number of further keys into a single id; any of the keys may be
   * null.
   */
  BottomSheetSelfWaitItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BottomSheetSelfWaitItemBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout resource that getDefaultLayout would otherwise supply.
   */
  BottomSheetSelfWaitItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener parameters name BottomSheetSelfWaitItem_ rather than the abstract item, so callbacks
   * receive the concrete model.
   */
  BottomSheetSelfWaitItemBuilder onBind(
      OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> listener);

  BottomSheetSelfWaitItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
