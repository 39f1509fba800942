package im.vector.app.features.attachments.preview;

import android.widget.ImageView;

import com.aldatia.base_app.R;
import com.bumptech.glide.Glide;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * Full-width page of the attachment preview pager: the picked file drawn from its content URI,
 * scaled to fit.
 */
public abstract class AttachmentBigPreviewItem extends VectorEpoxyModel<AttachmentBigPreviewItem.Holder> {
    public ContentAttachmentData attachment;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_attachment_big_preview;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Glide.with(holder.getImageView())
                .load(attachment.identifier)
                .fitCenter()
                .into(holder.getImageView());
    }

    @Override
    public void unbind(Holder holder) {
        Glide.with(holder.getImageView()).clear(holder.getImageView());
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getImageView() {
            return findView(R.id.attachmentBigImageView);
        }
    }
}
