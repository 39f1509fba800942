package im.vector.app.core.epoxy;

import android.widget.TextView;

import com.aldatia.base_app.R;

/**
 * Row that tells the user a search or list came back empty.
 */
public abstract class NoResultItem extends VectorEpoxyModel<NoResultItem.Holder> {
    private String text;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_no_result;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getNoResultText().setText(text);
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getNoResultText() {
            return findView(R.id.itemNoResultText);
        }
    }
}
