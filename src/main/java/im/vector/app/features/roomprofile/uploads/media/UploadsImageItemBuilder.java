/*
 * Fluent configuration contract for an Epoxy image row in the uploads list. Every setter returns
 * the builder, so calls chain inside the initializer lambda that places the model into a
 * ModelCollector.
 */
package im.vector.app.features.roomprofile.uploads.media;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.media.ImageContentRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface UploadsImageItemBuilder {

    UploadsImageItemBuilder data(ImageContentRenderer.Data data);
    UploadsImageItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    /**
     * The id overloads offer several ways to give the model its identity, from a single string or
     * long to combined keys. Epoxy uses this id to match models across rebuilds, so it should be
     * unique within the list.
     */
    UploadsImageItemBuilder id(@Nullable CharSequence key);

    UploadsImageItemBuilder id(@Nullable CharSequence key, long secondaryKey);

    UploadsImageItemBuilder id(@Nullable CharSequence key,
                   @Nullable CharSequence... otherKeyParts);

    UploadsImageItemBuilder id(@Nullable Number... modelIds);

    UploadsImageItemBuilder id(long id);

    UploadsImageItemBuilder id(long id1, long id2);

    UploadsImageItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * These lifecycle callbacks receive the concrete UploadsImageItem_ model together with its
     * view holder.
     */
    UploadsImageItemBuilder onBind(OnModelBoundListener<UploadsImageItem_, UploadsImageItem.Holder> onModelBoundListener);
    UploadsImageItemBuilder onUnbind(OnModelUnboundListener<UploadsImageItem_, UploadsImageItem.Holder> onModelUnboundListener);
    UploadsImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UploadsImageItem_, UploadsImageItem.Holder> onModelVisibilityChangedListener);
    UploadsImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UploadsImageItem_, UploadsImageItem.Holder> onModelVisibilityStateChangedListener);

    UploadsImageItemBuilder listener(Function1<? super View, Unit> listener);

    /**
     * Nullable; passing null leaves the model with its default span size when the row sits in a
     * grid.
     */
    UploadsImageItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
