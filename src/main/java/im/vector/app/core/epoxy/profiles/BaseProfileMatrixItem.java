package im.vector.app.core.epoxy.profiles;

import android.view.View;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * A user or room in a profile list: avatar, name, id below it when it differs from the name, and
 * the trust shield of the user's devices. Tapping runs clickListener.
 */
public abstract class BaseProfileMatrixItem<T extends ProfileMatrixItem.Holder> extends VectorEpoxyModel<T> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    private boolean editable = true;
    private RoomEncryptionTrustLevel userEncryptionTrustLevel;
    private Function1<? super View, Unit> clickListener;

    @Override
    public void bind(T holder) {
        super.bind(holder);
        String bestName = matrixItem.getNameOrId();
        String matrixId = matrixItem.getId();
        holder.getTitleView().setText(bestName);
        // The id is only shown when the name is not already the id.
        if (matrixId != null && !matrixId.equals(bestName)) {
            holder.getSubtitleView().setText(matrixId);
            holder.getSubtitleView().setVisibility(View.VISIBLE);
        } else {
            holder.getSubtitleView().setVisibility(View.GONE);
        }
        holder.getEditableView().setVisibility(editable ? View.VISIBLE : View.GONE);
        avatarRenderer.render(matrixItem, holder.getAvatarImageView());
        holder.getAvatarDecorationImageView().render(userEncryptionTrustLevel);
        Function1<? super View, Unit> listener = clickListener;
        holder.getView().setOnClickListener(listener != null ? listener::invoke : null);
        holder.getView().setClickable(listener != null);
    }

    @Override
    public void unbind(T holder) {
        avatarRenderer.clear(holder.getAvatarImageView());
        super.unbind(holder);
    }

    public final boolean getEditable() {
        return editable;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final RoomEncryptionTrustLevel getUserEncryptionTrustLevel() {
        return userEncryptionTrustLevel;
    }

    public final void setUserEncryptionTrustLevel(RoomEncryptionTrustLevel userEncryptionTrustLevel) {
        this.userEncryptionTrustLevel = userEncryptionTrustLevel;
    }

    public final Function1<? super View, Unit> getClickListener() {
        return clickListener;
    }

    public final void setClickListener(Function1<? super View, Unit> clickListener) {
        this.clickListener = clickListener;
    }
}
