/*
 * Declares the Epoxy model for the "more results" row in emoji autocomplete, whose default layout
 * is item_autocomplete_more_result and whose holder keeps no views.
 */
package im.vector.app.features.autocomplete.emoji;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

public abstract class AutocompleteMoreResultItem extends VectorEpoxyModel<AutocompleteMoreResultItem.Holder> {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_autocomplete_more_result;
  }

  public static final class Holder extends VectorEpoxyHolder {}
}
