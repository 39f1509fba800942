package im.vector.app.core.ui.list;

import android.view.View;
import android.view.ViewGroup;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * Empty space of heightInPx pixels between two rows of a list.
 */
public abstract class VerticalMarginItem extends VectorEpoxyModel<VerticalMarginItem.Holder> {
    private int heightInPx;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_vertical_margin;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        View view = holder.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = heightInPx;
        view.setLayoutParams(params);
    }

    public final int getHeightInPx() {
        return heightInPx;
    }

    public final void setHeightInPx(int heightInPx) {
        this.heightInPx = heightInPx;
    }

    public static final class Holder extends VectorEpoxyHolder {
    }
}
