package im.vector.app.features.roomprofile.uploads.media;

import android.view.View;
import android.widget.ImageView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One video of the room's media grid: its thumbnail as a square with a play mark over it. Clicking
 * it runs listener with the thumbnail view, so the viewer can animate from it.
 */
public abstract class UploadsVideoItem extends VectorEpoxyModel<UploadsVideoItem.Holder> {
    public ImageContentRenderer imageContentRenderer;
    public VideoContentRenderer.Data data;
    private Function1<? super View, Unit> listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_uploads_video;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        final Function1<? super View, Unit> l = listener;
        holder.getView().setOnClickListener(l == null ? null : v -> l.invoke(holder.getImageView()));
        imageContentRenderer.render(data.getThumbnailMediaData(), ImageContentRenderer.Mode.THUMBNAIL, holder.getImageView());
    }

    public final Function1<? super View, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super View, Unit> listener) {
        this.listener = listener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getImageView() {
            return findView(R.id.uploadsVideoPreview);
        }
    }
}
