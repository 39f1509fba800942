package im.vector.app.core.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * Title of a bottom sheet, with a subtitle below it when one is set.
 */
public abstract class BottomSheetTitleItem extends VectorEpoxyModel<BottomSheetTitleItem.Holder> {
    public String title;
    private String subTitle;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_title;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getTitle().setText(title);
        holder.getSubTitle().setText(subTitle);
        holder.getSubTitle().setVisibility(subTitle == null || subTitle.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitle() {
            return findView(R.id.itemBottomSheetTitleTitle);
        }

        public final TextView getSubTitle() {
            return findView(R.id.itemBottomSheetTitleSubtitle);
        }
    }
}
