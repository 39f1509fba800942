package im.vector.app.core.epoxy;

import android.widget.TextView;

import com.aldatia.base_app.R;

/**
 * Explanatory text at the bottom of a list.
 */
public abstract class HelpFooterItem extends VectorEpoxyModel<HelpFooterItem.Holder> {
    private String text;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_help_footer;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getText().setText(text);
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getText() {
            return findView(R.id.helpFooterText);
        }
    }
}
