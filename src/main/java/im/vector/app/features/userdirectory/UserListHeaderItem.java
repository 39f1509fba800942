package im.vector.app.features.userdirectory;

import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * Section title of the user list, e.g. "Suggestions" or "Known contacts".
 */
public abstract class UserListHeaderItem extends VectorEpoxyModel<UserListHeaderItem.Holder> {
    private String header = "";

    @Override
    public int getDefaultLayout() {
        return R.layout.item_user_list_header;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getHeaderView().setText(header);
    }

    public final String getHeader() {
        return header;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getHeaderView() {
            return findView(R.id.userListHeaderView);
        }
    }
}
