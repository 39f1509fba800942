/*
 * Declares the chainable setters for a large attachment preview model, which
 * AttachmentBigPreviewItem_ implements. Every method returns the builder, so calls can be chained
 * as the controllers do. The setters cover Epoxy's id overloads, layout, span size, the attachment
 * data and four lifecycle listeners.
 */
package im.vector.app.features.attachments.preview;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AttachmentBigPreviewItemBuilder {
    /**
     * All six id overloads set the model's single Epoxy id. AttachmentBigPreviewController uses
     * this CharSequence form with the attachment identifier.
     */
    AttachmentBigPreviewItemBuilder id(@Nullable CharSequence key);
    AttachmentBigPreviewItemBuilder id(@Nullable CharSequence key, long id);
    AttachmentBigPreviewItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);
    AttachmentBigPreviewItemBuilder id(long id);
    AttachmentBigPreviewItemBuilder id(long id1, long id2);
    AttachmentBigPreviewItemBuilder id(@Nullable Number... ids);

    /**
     * Overrides the layout resource the model inflates.
     */
    AttachmentBigPreviewItemBuilder layout(@LayoutRes int layoutRes);

    AttachmentBigPreviewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The attachment is the model's only data field. The implementing model includes it in equals
     * and hashCode, so a changed attachment makes Epoxy rebind the row.
     */
    AttachmentBigPreviewItemBuilder attachment(ContentAttachmentData attachment);

    /**
     * Runs after the model binds its Holder and receives the model, the holder and the adapter
     * position.
     */
    AttachmentBigPreviewItemBuilder onBind(
        OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelBoundListener);

    /**
     * Runs after the model has unbound the holder.
     */
    AttachmentBigPreviewItemBuilder onUnbind(
        OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelUnboundListener);

    /**
     * The state callback receives Epoxy visibility states, and the changed callback receives
     * visible percentages and sizes.
     */
    AttachmentBigPreviewItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

    AttachmentBigPreviewItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);
}
