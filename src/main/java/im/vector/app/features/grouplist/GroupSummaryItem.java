package im.vector.app.features.grouplist;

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
 * A community of the group list: avatar and name, highlighted while it is the selected one.
 */
public abstract class GroupSummaryItem extends VectorEpoxyModel<GroupSummaryItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private boolean selected;
    private Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_group;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getView().setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.invoke(v);
            }
        });
        String displayName = matrixItem.getDisplayName();
        holder.getNameView().setText(displayName == null || displayName.length() == 0 ? matrixItem.getId() : displayName);
        holder.getView().setSelected(selected);
        holder.getSelectedView().setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        avatarRenderer.render(matrixItem, holder.getAvatarView());
    }

    @Override
    public void unbind(Holder holder) {
        avatarRenderer.clear(holder.getAvatarView());
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final Function1<? super View, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarView() {
            return findView(R.id.groupAvatarImageView);
        }

        public final TextView getNameView() {
            return findView(R.id.groupNameView);
        }

        public final View getSelectedView() {
            return findView(R.id.groupAvatarSelectedView);
        }
    }
}
