/*
 * Declares the chained setters for the "more results" row model. There is no content setter, only
 * id, layout, span size and lifecycle listeners, each returning the builder for chaining.
 */
package im.vector.app.features.autocomplete.emoji;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AutocompleteMoreResultItemBuilder {
  AutocompleteMoreResultItemBuilder id(long id);

  AutocompleteMoreResultItemBuilder id(long id1, long id2);

  AutocompleteMoreResultItemBuilder id(@Nullable CharSequence id);

  AutocompleteMoreResultItemBuilder id(@Nullable CharSequence id1, long id2);

  AutocompleteMoreResultItemBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idOthers);

  AutocompleteMoreResultItemBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default item_autocomplete_more_result layout for this row only.
   */
  AutocompleteMoreResultItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets a grid decide how many spans this row covers. Passing null leaves the span size to
   * Epoxy's default.
   */
  AutocompleteMoreResultItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types are parameterised on AutocompleteMoreResultItem_ and its Holder, so
   * callbacks receive the concrete model and its holder.
   */
  AutocompleteMoreResultItemBuilder onBind(
      OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  AutocompleteMoreResultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);
}
