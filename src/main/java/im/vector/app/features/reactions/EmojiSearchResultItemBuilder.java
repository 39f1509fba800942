/*
 * Declares the chainable setters used to configure an EmojiSearchResultItem_ model. Each method
 * returns the builder, so calls can be chained. They cover the model id, the layout, lifecycle and
 * visibility listeners, the span size, and the row's own data: the emoji item, the current query,
 * the click handler and the typeface.
 */
package im.vector.app.features.reactions;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.reactions.data.EmojiItem;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface EmojiSearchResultItemBuilder {
  EmojiSearchResultItemBuilder id(long id);

  EmojiSearchResultItemBuilder id(long id1, long id2);

  EmojiSearchResultItemBuilder id(@Nullable CharSequence key);

  /**
   * Every id overload feeds the one long id that Epoxy keeps per model. The variants let callers
   * derive that id from numbers, from strings, or from a mix of both.
   */
  EmojiSearchResultItemBuilder id(@Nullable Number... keys);

  EmojiSearchResultItemBuilder id(@Nullable CharSequence key, long id1);

  EmojiSearchResultItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EmojiSearchResultItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are parameterized on EmojiSearchResultItem_ and its Holder, so callbacks
   * receive the concrete model and its holder.
   */
  EmojiSearchResultItemBuilder onBind(
      OnModelBoundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onUnbind(
      OnModelUnboundListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmojiSearchResultItem_, EmojiSearchResultItem.Holder> listener);

  EmojiSearchResultItemBuilder emojiItem(EmojiItem emojiItem);

  EmojiSearchResultItemBuilder currentQuery(String currentQuery);

  /**
   * Takes a Kotlin Function1, so Kotlin callers can pass a lambda that receives the clicked View
   * and returns Unit.
   */
  EmojiSearchResultItemBuilder onClickListener(
      Function1<? super View, Unit> onClickListener);

  EmojiSearchResultItemBuilder emojiTypeFace(Typeface emojiTypeFace);

  EmojiSearchResultItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
