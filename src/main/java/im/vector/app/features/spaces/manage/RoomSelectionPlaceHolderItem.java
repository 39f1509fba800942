/*
 * Defines a row model with no data fields that always shows the
 * item_room_to_add_in_space_placeholder layout, with a holder that binds no views.
 */
package im.vector.app.features.spaces.manage;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

public abstract class RoomSelectionPlaceHolderItem extends VectorEpoxyModel<RoomSelectionPlaceHolderItem.Holder> {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_room_to_add_in_space_placeholder;
  }

  public static final class Holder extends VectorEpoxyHolder {
  }
}
