/*
 * Declares a list item that binds no data and uses item_verification_wait as its default layout,
 * with a holder that adds no fields of its own.
 */
package im.vector.app.features.crypto.verification.epoxy;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

public abstract class BottomSheetSelfWaitItem extends VectorEpoxyModel<BottomSheetSelfWaitItem.Holder> {
    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_wait;
    }

    public static final class Holder extends VectorEpoxyHolder {
    }
}
