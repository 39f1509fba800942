/*
 * Fluent configuration contract for an Epoxy video row in the uploads list, mirroring the image
 * builder. Each setter returns the builder, and the lifecycle callbacks are typed to
 * UploadsVideoItem_ and its holder.
 */
package im.vector.app.features.roomprofile.uploads.media;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface UploadsVideoItemBuilder {

    /**
     * The content comes as VideoContentRenderer.Data, but the renderer set below is an
     * ImageContentRenderer, so a video row needs both a video descriptor and an image renderer.
     */
    UploadsVideoItemBuilder data(VideoContentRenderer.Data data);
    UploadsVideoItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    /**
     * Any one id overload sets the identity Epoxy uses to match this row across list rebuilds;
     * combined keys help keep ids unique when rows share a base key.
     */
    UploadsVideoItemBuilder id(@Nullable CharSequence key);

    UploadsVideoItemBuilder id(@Nullable CharSequence key, long secondaryKey);

    UploadsVideoItemBuilder id(@Nullable CharSequence key,
                   @Nullable CharSequence... otherKeyParts);

    UploadsVideoItemBuilder id(@Nullable Number... modelIds);

    UploadsVideoItemBuilder id(long id);

    UploadsVideoItemBuilder id(long id1, long id2);

    UploadsVideoItemBuilder layout(@LayoutRes int layoutRes);

    UploadsVideoItemBuilder onBind(OnModelBoundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelBoundListener);
    UploadsVideoItemBuilder onUnbind(OnModelUnboundListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelUnboundListener);
    UploadsVideoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityChangedListener);
    UploadsVideoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UploadsVideoItem_, UploadsVideoItem.Holder> onModelVisibilityStateChangedListener);

    /**
     * Callback that receives the row's View; it takes a Kotlin Function1 so Kotlin lambdas can be
     * passed directly.
     */
    UploadsVideoItemBuilder listener(Function1<? super View, Unit> listener);

    UploadsVideoItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
