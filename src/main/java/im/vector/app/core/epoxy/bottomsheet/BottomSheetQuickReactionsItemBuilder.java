/*
 * Declares the chainable configuration calls for the quick-reactions bottom-sheet row. Each method
 * sets one value and returns the builder, so a caller can set id, layout, listeners, font
 * provider, reaction texts and their selection flags in a single expression.
 */
package im.vector.app.core.epoxy.bottomsheet;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.EmojiCompatFontProvider;

import java.util.List;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BottomSheetQuickReactionsItemBuilder {
  /**
   * The id overloads accept a number, two numbers, strings, or a string with a number as the key
   * that tells this row apart from its siblings.
   */
  BottomSheetQuickReactionsItemBuilder id(long id);

  BottomSheetQuickReactionsItemBuilder id(long id1, long id2);

  BottomSheetQuickReactionsItemBuilder id(@Nullable CharSequence key);

  BottomSheetQuickReactionsItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  BottomSheetQuickReactionsItemBuilder id(@Nullable CharSequence key, long secondaryKey);

  BottomSheetQuickReactionsItemBuilder id(@Nullable Number... ids);

  BottomSheetQuickReactionsItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener hooks are typed to BottomSheetQuickReactionsItem_ and its Holder, so a
   * callback receives the concrete model along with its holder.
   */
  BottomSheetQuickReactionsItemBuilder onBind(
      OnModelBoundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener);

  BottomSheetQuickReactionsItemBuilder onUnbind(
      OnModelUnboundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener);

  BottomSheetQuickReactionsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener);

  BottomSheetQuickReactionsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener);

  BottomSheetQuickReactionsItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BottomSheetQuickReactionsItemBuilder fontProvider(EmojiCompatFontProvider fontProvider);

  BottomSheetQuickReactionsItemBuilder listener(BottomSheetQuickReactionsItem.Listener listener);

  /**
   * texts and selecteds are passed as separate lists; this interface sets no rule tying their
   * sizes together.
   */
  BottomSheetQuickReactionsItemBuilder texts(List<String> texts);

  BottomSheetQuickReactionsItemBuilder selecteds(List<Boolean> selecteds);
}
