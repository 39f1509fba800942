package im.vector.app.features.autocomplete;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * Autocomplete row for a user, room or group: avatar, name (or id) and an optional second line,
 * the id or alias that is inserted when the row is picked.
 */
public abstract class AutocompleteMatrixItem extends VectorEpoxyModel<AutocompleteMatrixItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private String subName;
    private Function1<? super View, Unit> clickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_autocomplete_matrix_item;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        final Function1<? super View, Unit> listener = clickListener;
        holder.getView().setOnClickListener(listener == null ? null : v -> listener.invoke(v));
        holder.getNameView().setText(matrixItem.getNameOrId());
        TextView subNameView = holder.getSubNameView();
        subNameView.setText(subName);
        subNameView.setVisibility(subName == null || subName.length() == 0 ? View.GONE : View.VISIBLE);
        avatarRenderer.render(matrixItem, holder.getAvatarImageView());
    }

    @Override
    public void unbind(Holder holder) {
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final String getSubName() {
        return subName;
    }

    public final void setSubName(String subName) {
        this.subName = subName;
    }

    public final Function1<? super View, Unit> getClickListener() {
        return clickListener;
    }

    public final void setClickListener(Function1<? super View, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarImageView() {
            return findView(R.id.matrixItemAutocompleteAvatar);
        }

        public final TextView getNameView() {
            return findView(R.id.matrixItemAutocompleteName);
        }

        public final TextView getSubNameView() {
            return findView(R.id.matrixItemAutocompleteSubname);
        }
    }
}
