package im.vector.app.core.epoxy;

import com.aldatia.base_app.R;

/**
 * A thin line between the rows of a list. The holder binds no views: the line is the whole layout.
 */
public abstract class DividerItem extends VectorEpoxyModel<DividerItem.Holder> {

    @Override
    public int getDefaultLayout() {
        return R.layout.item_divider_on_surface;
    }

    // Holder
    public static final class Holder extends VectorEpoxyHolder {

    }

}
