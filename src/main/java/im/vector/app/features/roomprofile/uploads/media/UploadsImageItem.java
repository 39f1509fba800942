package im.vector.app.features.roomprofile.uploads.media;

import android.view.View;
import android.widget.ImageView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.media.ImageContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One image of the room's media grid, drawn as a square thumbnail. Clicking it runs listener with
 * the image view, so the viewer can animate from it.
 */
public abstract class UploadsImageItem extends VectorEpoxyModel<UploadsImageItem.Holder> {
    public ImageContentRenderer imageContentRenderer;
    public ImageContentRenderer.Data data;
    private Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_uploads_image;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        final Function1<? super View, Unit> l = listener;
        holder.getView().setOnClickListener(l == null ? null : v -> l.invoke(holder.getImageView()));
        imageContentRenderer.render(data, ImageContentRenderer.Mode.THUMBNAIL, holder.getImageView());
    }

    public final Function1<? super View, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getImageView() {
            return findView(R.id.uploadsImagePreview);
        }
    }
}
