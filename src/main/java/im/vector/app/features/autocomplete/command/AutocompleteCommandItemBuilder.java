/*
 * Declares the chainable builder view of an autocomplete command row model. Every method returns
 * the builder, so calls can be chained. AutocompleteCommandItem_ implements it, which lets the
 * autocompleteCommandItem extension pass this narrower type to an initializer block. That block
 * sets the row's id, layout, listeners and texts.
 */
package im.vector.app.features.autocomplete.command;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AutocompleteCommandItemBuilder {
  AutocompleteCommandItemBuilder id(long id);

  AutocompleteCommandItemBuilder id(long id1, long id2);

  AutocompleteCommandItemBuilder id(@Nullable CharSequence key);

  AutocompleteCommandItemBuilder id(@Nullable CharSequence key, long id);

  AutocompleteCommandItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  AutocompleteCommandItemBuilder id(@Nullable Number... ids);

  AutocompleteCommandItemBuilder layout(@LayoutRes int layoutRes);

  AutocompleteCommandItemBuilder onBind(
      OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener);

  AutocompleteCommandItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener);

  AutocompleteCommandItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener);

  AutocompleteCommandItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener);

  /**
   * name, parameters and description hold the texts shown in the row. In the implementing model
   * each of these setters also counts as a mutation of the model.
   */
  AutocompleteCommandItemBuilder name(CharSequence name);

  AutocompleteCommandItemBuilder parameters(CharSequence parameters);

  AutocompleteCommandItemBuilder description(CharSequence description);

  /**
   * The click listener receives the clicked View. In the model's equality only whether a listener
   * is set counts, so swapping one listener for another does not make two rows differ.
   */
  AutocompleteCommandItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  AutocompleteCommandItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
