package im.vector.app.features.roomdirectory;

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
 * Row offered when the directory search looks like a room id or alias the directory does not list:
 * tapping it tries to open that room.
 */
public abstract class UnknownRoomItem extends VectorEpoxyModel<UnknownRoomItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private Function1<? super View, Unit> globalListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_unknown_room;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getView().setOnClickListener(globalListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalListener.invoke(v);
            }
        });
        avatarRenderer.render(matrixItem, holder.getAvatarView());
        holder.getNameView().setText(matrixItem.getId());
        holder.getDescriptionView().setText(R.string.unknown_room_open);
    }

    @Override
    public void unbind(Holder holder) {
        avatarRenderer.clear(holder.getAvatarView());
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final Function1<? super View, Unit> getGlobalListener() {
        return globalListener;
    }

    public final void setGlobalListener(Function1<? super View, Unit> globalListener) {
        this.globalListener = globalListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatarView() {
            return findView(R.id.itemUnknownRoomAvatar);
        }

        public final TextView getNameView() {
            return findView(R.id.itemUnknownRoomName);
        }

        public final TextView getDescriptionView() {
            return findView(R.id.itemUnknownRoomInfo);
        }
    }
}
