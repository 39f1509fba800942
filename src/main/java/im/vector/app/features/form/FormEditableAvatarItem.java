package im.vector.app.features.form;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * Form row showing an avatar that can be changed (click) or removed (delete button). A newly picked
 * image (imageUri) is shown in place of the item's current avatar; the delete button shows while
 * there is an avatar to remove.
 */
public abstract class FormEditableAvatarItem extends VectorEpoxyModel<FormEditableAvatarItem.Holder> {
    private AvatarRenderer avatarRenderer;
    private PickerItem matrixItem;
    private boolean enabled = true;
    private Uri imageUri;
    private Function1<? super View, Unit> clickListener;
    private Function1<? super View, Unit> deleteListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_editable_avatar;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        ImageView imageView = holder.getImageView();
        if (imageUri != null) {
            imageView.setImageURI(imageUri);
        } else if (matrixItem != null && avatarRenderer != null) {
            avatarRenderer.render(matrixItem, imageView);
        } else {
            imageView.setImageDrawable(null);
        }
        String currentAvatarUrl = matrixItem != null ? matrixItem.getAvatarUrl() : null;
        boolean hasAvatar = imageUri != null || (currentAvatarUrl != null && currentAvatarUrl.length() > 0);
        holder.getDeleteView().setVisibility(enabled && hasAvatar ? View.VISIBLE : View.GONE);
        holder.getClickView().setEnabled(enabled);
        holder.getClickView().setOnClickListener(!enabled || clickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.invoke(v);
            }
        });
        holder.getDeleteView().setOnClickListener(deleteListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        if (avatarRenderer != null) {
            avatarRenderer.clear(holder.getImageView());
        }
        holder.getClickView().setOnClickListener(null);
        holder.getDeleteView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final AvatarRenderer getAvatarRenderer() {
        return avatarRenderer;
    }

    public final void setAvatarRenderer(AvatarRenderer avatarRenderer) {
        this.avatarRenderer = avatarRenderer;
    }

    public final PickerItem getMatrixItem() {
        return matrixItem;
    }

    public final void setMatrixItem(PickerItem matrixItem) {
        this.matrixItem = matrixItem;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Uri getImageUri() {
        return imageUri;
    }

    public final void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public final Function1<? super View, Unit> getClickListener() {
        return clickListener;
    }

    public final void setClickListener(Function1<? super View, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public final Function1<? super View, Unit> getDeleteListener() {
        return deleteListener;
    }

    public final void setDeleteListener(Function1<? super View, Unit> deleteListener) {
        this.deleteListener = deleteListener;
    }

    public static class Holder extends VectorEpoxyHolder {
        public final View getClickView() {
            return findView(R.id.itemEditableAvatarImageContainer);
        }

        public final ImageView getImageView() {
            return findView(R.id.itemEditableAvatarImage);
        }

        public final View getDeleteView() {
            return findView(R.id.itemEditableAvatarDelete);
        }
    }
}
