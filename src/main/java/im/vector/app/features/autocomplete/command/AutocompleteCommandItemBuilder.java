package im.vector.app.features.autocomplete.command;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import unnamed.he0;
import unnamed.ie1;
import unnamed.kp2;
import unnamed.ne1;
import unnamed.oe1;
import unnamed.pe1;

/**
 * Chainable setters for one command row. Every call returns the builder, so calls can be strung
 * together inside a single initializer block.
 */
public interface AutocompleteCommandItemBuilder {
  AutocompleteCommandItemBuilder id(long id);

  AutocompleteCommandItemBuilder id(long id1, long id2);

  AutocompleteCommandItemBuilder id(@Nullable CharSequence key);

  AutocompleteCommandItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * The id overloads differ only in how the row id is formed, from numbers, from text keys, or
   * from a mix.
   */
  AutocompleteCommandItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  AutocompleteCommandItemBuilder id(@Nullable Number... ids);

  AutocompleteCommandItemBuilder layout(@LayoutRes int layoutRes);

  AutocompleteCommandItemBuilder onBind(
      ie1<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener);

  AutocompleteCommandItemBuilder onUnbind(
      ne1<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener);

  AutocompleteCommandItemBuilder onVisibilityStateChanged(
      pe1<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener);

  AutocompleteCommandItemBuilder onVisibilityChanged(
      oe1<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener);

  AutocompleteCommandItemBuilder name(CharSequence name);

  AutocompleteCommandItemBuilder parameters(CharSequence parameters);

  AutocompleteCommandItemBuilder description(CharSequence description);

  /**
   * The model's equality checks only whether a click listener is set, not which one. Replacing one
   * listener with another leaves models equal.
   */
  AutocompleteCommandItemBuilder clickListener(
      he0<? super View, kp2> clickListener);

  AutocompleteCommandItemBuilder spanSizeOverride(@Nullable EpoxyModel.b spanSizeOverride);
}
