/*
 * Epoxy model for a bottom-sheet divider that inflates item_divider_on_surface and has an empty
 * Holder.
 */
package im.vector.app.core.epoxy;

import com.aldatia.base_app.R;

public abstract class BottomSheetDividerItem extends VectorEpoxyModel<BottomSheetDividerItem.Holder> {

    @Override
    public int getDefaultLayout() {
        return R.layout.item_divider_on_surface;
    }

    // Holder
    public static final class Holder extends VectorEpoxyHolder {

    }

}
