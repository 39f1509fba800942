package im.vector.app.features.roomdirectory.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Heading of one homeserver in the room directory picker: its name and description, with a remove
 * button for servers the user added.
 */
public abstract class RoomDirectoryServerItem extends VectorEpoxyModel<RoomDirectoryServerItem.Holder> {
    private String serverName;
    private String serverDescription;
    private boolean canRemove;
    private Function1<? super View, Unit> removeListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_room_directory_server;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getNameView().setText(serverName);
        holder.getDescriptionView().setText(serverDescription);
        holder.getDescriptionView().setVisibility(serverDescription == null || serverDescription.length() == 0 ? View.GONE : View.VISIBLE);
        holder.getRemoveView().setVisibility(canRemove ? View.VISIBLE : View.GONE);
        holder.getRemoveView().setOnClickListener(removeListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeListener.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getRemoveView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final String getServerName() {
        return serverName;
    }

    public final void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public final String getServerDescription() {
        return serverDescription;
    }

    public final void setServerDescription(String serverDescription) {
        this.serverDescription = serverDescription;
    }

    public final boolean getCanRemove() {
        return canRemove;
    }

    public final void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
    }

    public final Function1<? super View, Unit> getRemoveListener() {
        return removeListener;
    }

    public final void setRemoveListener(Function1<? super View, Unit> removeListener) {
        this.removeListener = removeListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getNameView() {
            return findView(R.id.roomDirectoryServerName);
        }

        public final TextView getDescriptionView() {
            return findView(R.id.roomDirectoryServerInfo);
        }

        public final ImageView getRemoveView() {
            return findView(R.id.roomDirectoryServerRemove);
        }
    }
}
