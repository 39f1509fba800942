package im.vector.app.features.spaces.manage;

import android.view.View;
import android.widget.CheckBox;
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
 * A room the user can add to a space: avatar, name and a check box showing whether it is picked.
 */
public abstract class RoomSelectionItem extends VectorEpoxyModel<RoomSelectionItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private boolean selected;
    private Function1<? super View, Unit> itemClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_room_to_add_in_space;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        avatarRenderer.render(matrixItem, holder.getAvatarView());
        String displayName = matrixItem.getDisplayName();
        holder.getTitleView().setText(displayName == null || displayName.length() == 0 ? matrixItem.getId() : displayName);
        holder.getInfoView().setVisibility(View.GONE);
        holder.getCheckBox().setChecked(selected);
        holder.getView().setOnClickListener(itemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.invoke(v);
            }
        });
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

    public final Function1<? super View, Unit> getItemClickListener() {
        return itemClickListener;
    }

    public final void setItemClickListener(Function1<? super View, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarView() {
            return findView(R.id.roomSelectionAvatar);
        }

        public final TextView getTitleView() {
            return findView(R.id.roomSelectionName);
        }

        public final TextView getInfoView() {
            return findView(R.id.roomSelectionInfo);
        }

        public final CheckBox getCheckBox() {
            return findView(R.id.roomSelectionCheckBox);
        }
    }
}
