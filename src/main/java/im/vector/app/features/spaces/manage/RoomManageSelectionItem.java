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
 * A room of the space being managed: avatar, name, whether the space suggests it, and a check box
 * for picking it for the next action (remove, mark suggested).
 */
public abstract class RoomManageSelectionItem extends VectorEpoxyModel<RoomManageSelectionItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private boolean selected;
    private boolean suggested;
    private Function1<? super View, Unit> itemClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_room_to_manage_in_space;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        avatarRenderer.render(matrixItem, holder.getAvatarView());
        String displayName = matrixItem.getDisplayName();
        holder.getTitleView().setText(displayName == null || displayName.length() == 0 ? matrixItem.getId() : displayName);
        if (suggested) {
            holder.getSuggestedView().setText(R.string.space_suggested);
            holder.getSuggestedView().setVisibility(View.VISIBLE);
        } else {
            holder.getSuggestedView().setVisibility(View.GONE);
        }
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

    public final boolean getSuggested() {
        return suggested;
    }

    public final void setSuggested(boolean suggested) {
        this.suggested = suggested;
    }

    public final Function1<? super View, Unit> getItemClickListener() {
        return itemClickListener;
    }

    public final void setItemClickListener(Function1<? super View, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarView() {
            return findView(R.id.roomManageSelectionAvatar);
        }

        public final TextView getTitleView() {
            return findView(R.id.roomManageSelectionName);
        }

        public final TextView getSuggestedView() {
            return findView(R.id.roomManageSelectionInfo);
        }

        public final CheckBox getCheckBox() {
            return findView(R.id.roomManageSelectionCheckBox);
        }
    }
}
