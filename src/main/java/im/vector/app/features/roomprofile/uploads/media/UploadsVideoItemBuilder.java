package im.vector.app.features.roomprofile.uploads.media;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;

import unnamed.he0;
import unnamed.ie1;
import unnamed.kp2;
import unnamed.ne1;
import unnamed.oe1;
import unnamed.pe1;

/**
 * Same shape as the image builder, but data takes VideoContentRenderer.Data while rendering still
 * takes an ImageContentRenderer.
 */
public interface UploadsVideoItemBuilder {

    UploadsVideoItemBuilder data(VideoContentRenderer.Data data);
    UploadsVideoItemBuilder imageContentRenderer(ImageContentRenderer ImageContentRenderer);

    /**
     * The id overloads are alternatives for one model identity. Keep the form stable so the same
     * upload keeps the same id across rebuilds.
     */
    UploadsVideoItemBuilder id(@Nullable CharSequence key);

    UploadsVideoItemBuilder id(@Nullable CharSequence key, long secondaryKey);

    UploadsVideoItemBuilder id(@Nullable CharSequence key,
                   @Nullable CharSequence... otherKeyParts);

    UploadsVideoItemBuilder id(@Nullable Number... modelIds);

    UploadsVideoItemBuilder id(long id);

    UploadsVideoItemBuilder id(long id1, long id2);

    UploadsVideoItemBuilder layout(@LayoutRes int layoutRes);

    UploadsVideoItemBuilder onBind(ie1<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener);
    UploadsVideoItemBuilder onUnbind(ne1<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener);
    UploadsVideoItemBuilder onVisibilityChanged(oe1<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener);
    /**
     * Listener types are tied to UploadsVideoItem_ and its Holder, so image-item listeners cannot
     * be passed here.
     */
    UploadsVideoItemBuilder onVisibilityStateChanged(pe1<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener);

    UploadsVideoItemBuilder listener(he0<? super View, kp2> listener);

    UploadsVideoItemBuilder spanSizeOverride(@Nullable EpoxyModel.b spanSizeOverride);
}
