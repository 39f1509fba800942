/*
 * Declares the chained setters for the emoji autocomplete row model, which AutocompleteEmojiItem_
 * implements. Every method returns the builder, so a caller can set id, layout, emoji, typeface
 * and listeners in one expression.
 */
package im.vector.app.features.autocomplete.emoji;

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

public interface AutocompleteEmojiItemBuilder {
  AutocompleteEmojiItemBuilder id(long id);

  AutocompleteEmojiItemBuilder id(long id1, long id2);

  AutocompleteEmojiItemBuilder id(@Nullable CharSequence id);

  AutocompleteEmojiItemBuilder id(@Nullable CharSequence id1, long id2);

  /**
   * The id overloads give the model its identity from numbers or character sequences, and Epoxy
   * folds them into a single long id. Rows that show different emojis need ids that differ.
   */
  AutocompleteEmojiItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idOthers);

  AutocompleteEmojiItemBuilder id(@Nullable Number... ids);

  AutocompleteEmojiItemBuilder layout(@LayoutRes int layoutRes);

  AutocompleteEmojiItemBuilder emojiItem(EmojiItem emojiItem);

  AutocompleteEmojiItemBuilder emojiTypeFace(Typeface emojiTypeFace);

  /**
   * The Kotlin Function1 receives the clicked View and returns Unit, so a Kotlin lambda can be
   * passed directly.
   */
  AutocompleteEmojiItemBuilder onClickListener(Function1<? super View, Unit> onClickListener);

  AutocompleteEmojiItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types are parameterised on AutocompleteEmojiItem_ and its Holder, so callbacks
   * receive the concrete model and its views without a cast.
   */
  AutocompleteEmojiItemBuilder onBind(
      OnModelBoundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

  AutocompleteEmojiItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

  AutocompleteEmojiItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

  AutocompleteEmojiItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder>
          listener);
}
