/*
 * Declares a list model that inflates the item_zero layout and binds it to an empty holder.
 */
package im.vector.app.core.epoxy;

import com.aldatia.base_app.R;

public abstract class ZeroItem extends VectorEpoxyModel<ZeroItem.Holder> {

    @Override
    public int getDefaultLayout() {
        return R.layout.item_zero;
    }

    public static final class Holder extends VectorEpoxyHolder {
    }
}
