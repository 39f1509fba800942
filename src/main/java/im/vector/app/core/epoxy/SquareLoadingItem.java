/*
 * Supplies a square loading row whose default layout is item_loading_square, bound through an
 * empty Holder.
 */
package im.vector.app.core.epoxy;

import com.aldatia.base_app.R;

public abstract class SquareLoadingItem extends VectorEpoxyModel<SquareLoadingItem.Holder> {

    @Override
    public int getDefaultLayout() {
        return R.layout.item_loading_square;
    }

    public static final class Holder extends VectorEpoxyHolder {

    }
}
