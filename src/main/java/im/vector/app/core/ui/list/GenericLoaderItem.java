/*
 * Epoxy model for a loading row that supplies only its layout and an empty holder type.
 */
package im.vector.app.core.ui.list;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

public abstract class GenericLoaderItem extends VectorEpoxyModel<GenericLoaderItem.Holder> {

    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_loader;
    }

    /**
     * Holds no views of its own.
     */
    public static final class Holder extends VectorEpoxyHolder {
    }
}
