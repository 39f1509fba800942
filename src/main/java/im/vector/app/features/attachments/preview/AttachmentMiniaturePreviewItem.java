package im.vector.app.features.attachments.preview;

import android.view.View;
import android.widget.ImageView;

import com.aldatia.base_app.R;
import com.bumptech.glide.Glide;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * Thumbnail in the strip under the preview pager. The checked one, the attachment shown above,
 * gets a frame; clicking a thumbnail shows its attachment.
 */
public abstract class AttachmentMiniaturePreviewItem extends VectorEpoxyModel<AttachmentMiniaturePreviewItem.Holder> {
    public ContentAttachmentData attachment;
    public boolean checked;
    public View.OnClickListener clickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_attachment_miniature_preview;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Glide.with(holder.getImageView())
                .load(attachment.identifier)
                .centerCrop()
                .into(holder.getImageView());
        holder.getCheckedFrame().setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        holder.getView().setOnClickListener(clickListener);
    }

    @Override
    public void unbind(Holder holder) {
        holder.getView().setOnClickListener(null);
        Glide.with(holder.getImageView()).clear(holder.getImageView());
        super.unbind(holder);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getImageView() {
            return findView(R.id.attachmentMiniatureImageView);
        }

        public final View getCheckedFrame() {
            return findView(R.id.attachmentMiniatureCheckedFrame);
        }
    }
}
