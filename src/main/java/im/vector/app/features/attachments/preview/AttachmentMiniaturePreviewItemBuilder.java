/*
 * Declares the chainable setters for a thumbnail attachment model, so each call returns the
 * builder. Besides the Epoxy id, layout and span overloads and four lifecycle listeners, it adds a
 * checked flag and two ways to supply a click listener. AttachmentMiniaturePreviewController sets
 * the id, the attachment, the checked flag and a plain View click listener on each thumbnail.
 */
package im.vector.app.features.attachments.preview;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AttachmentMiniaturePreviewItemBuilder {
    /**
     * All six id overloads set the single Epoxy id. The controller passes the attachment
     * identifier as a string.
     */
    AttachmentMiniaturePreviewItemBuilder id(@Nullable CharSequence key);
    AttachmentMiniaturePreviewItemBuilder id(@Nullable CharSequence key, long id);
    AttachmentMiniaturePreviewItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);
    AttachmentMiniaturePreviewItemBuilder id(long id);
    AttachmentMiniaturePreviewItemBuilder id(long id1, long id2);
    AttachmentMiniaturePreviewItemBuilder id(@Nullable Number... ids);

    AttachmentMiniaturePreviewItemBuilder layout(@LayoutRes int layoutRes);

    AttachmentMiniaturePreviewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the attachment data that the thumbnail displays.
     */
    AttachmentMiniaturePreviewItemBuilder attachment(ContentAttachmentData attachment);

    /**
     * The controller passes true only for the thumbnail at the state's current attachment index,
     * so at most one is checked per build.
     */
    AttachmentMiniaturePreviewItemBuilder checked(boolean checked);

    /**
     * This overload's listener receives the model, its Holder, the clicked view and the position,
     * while the overload below receives only the view.
     */
    AttachmentMiniaturePreviewItemBuilder clickListener(OnModelClickListener<
            AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> clickListener);

    /**
     * The controller uses this form with a lambda that forwards to its Callback.
     */
    AttachmentMiniaturePreviewItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Runs after binding and receives the model, its holder and the adapter position.
     */
    AttachmentMiniaturePreviewItemBuilder onBind(
        OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelBoundListener);

    /**
     * Runs after the holder has been unbound from this model.
     */
    AttachmentMiniaturePreviewItemBuilder onUnbind(
        OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> onModelUnboundListener);

    /**
     * Receives Epoxy visibility state changes for this thumbnail.
     */
    AttachmentMiniaturePreviewItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener);

    /**
     * Receives visible percentages and pixel sizes as the thumbnail scrolls.
     */
    AttachmentMiniaturePreviewItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener);
}
