/*
 * Turns the attachment list of an AttachmentsPreviewViewState into one large-preview Epoxy model
 * per attachment, in list order, so Epoxy can diff each rebuild against the previous one.
 */
package im.vector.app.features.attachments.preview;

import com.airbnb.epoxy.TypedEpoxyController;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentBigPreviewController extends TypedEpoxyController<AttachmentsPreviewViewState> {

    @Override
    public void buildModels(AttachmentsPreviewViewState data) {
        // A null state throws here, before any model is built.
        Intrinsics.checkNotNullParameter(data, "data");
        for (ContentAttachmentData attachment : data.getAttachments()) {
            // id
            AttachmentBigPreviewItem_ model = new AttachmentBigPreviewItem_();
            // The attachment identifier becomes the model id, so Epoxy expects identifiers to be
            // unique within one state.
            model.id(attachment.identifier.toString());

            // params
            model.attachment(attachment);
            add(model);
        }
    }
}
