package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aldatia.base_app.R;

import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.media.ImageContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of an image or a video message: the picture (or the video's thumbnail, with a play icon when
 * it can be played) rendered by [imageContentRenderer] in [mode]. A click on the picture goes to
 * [clickListener]; a media being sent shows the progress of its upload.
 */
public abstract class MessageImageVideoItem extends AbsMessageItem<MessageImageVideoItem.Holder> {
    public ImageContentRenderer.Data mediaData;
    public ImageContentRenderer imageContentRenderer;
    public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder;
    private ImageContentRenderer.Mode mode = ImageContentRenderer.Mode.THUMBNAIL;
    private boolean playable;
    private Function1<? super View, Unit> clickListener;

    public final ImageContentRenderer.Data getMediaData() {
        ImageContentRenderer.Data mediaData = this.mediaData;
        if (mediaData != null) {
            return mediaData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaData");
        return null;
    }

    public final ImageContentRenderer getImageContentRenderer() {
        ImageContentRenderer renderer = this.imageContentRenderer;
        if (renderer != null) {
            return renderer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageContentRenderer");
        return null;
    }

    public final ContentUploadStateTrackerBinder getContentUploadStateTrackerBinder() {
        ContentUploadStateTrackerBinder binder = this.contentUploadStateTrackerBinder;
        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentUploadStateTrackerBinder");
        return null;
    }

    public final ImageContentRenderer.Mode getMode() {
        return this.mode;
    }

    public final void setMode(ImageContentRenderer.Mode mode) {
        this.mode = mode;
    }

    public final boolean getPlayable() {
        return this.playable;
    }

    public final void setPlayable(boolean playable) {
        this.playable = playable;
    }

    public final Function1<? super View, Unit> getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(Function1<? super View, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        ImageContentRenderer.Mode renderMode = this.mode != null ? this.mode : ImageContentRenderer.Mode.THUMBNAIL;
        getImageContentRenderer().render(getMediaData(), renderMode, holder.getImageView());
        holder.getPlayIconView().setVisibility(this.playable ? View.VISIBLE : View.GONE);
        final Function1<? super View, Unit> listener = this.clickListener;
        if (listener != null) {
            holder.getImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.invoke(view);
                }
            });
        } else {
            holder.getImageView().setOnClickListener(null);
            holder.getImageView().setClickable(false);
        }
        holder.getUploadProgressLayout().setVisibility(View.GONE);
        getContentUploadStateTrackerBinder().bind(getAttributes().getInformationData().getEventId(),
                holder.getUploadProgressLayout());
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getContentUploadStateTrackerBinder().unbind(getAttributes().getInformationData().getEventId());
        holder.getImageView().setOnClickListener(null);
        super.unbind(holder);
    }

    public static final class Holder extends AbsMessageItem.Holder {
        public Holder() {
            super(R.layout.item_timeline_media_body);
        }

        public final ImageView getImageView() {
            return findView(R.id.messageMediaImageView);
        }

        public final ImageView getPlayIconView() {
            return findView(R.id.messageMediaPlayIconView);
        }

        public final ViewGroup getUploadProgressLayout() {
            return findView(R.id.messageMediaUploadProgressLayout);
        }
    }
}
