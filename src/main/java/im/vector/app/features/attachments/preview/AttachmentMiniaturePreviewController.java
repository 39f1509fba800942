/*
 * Builds one thumbnail model per attachment and marks as checked the one whose position equals the
 * state's current attachment index. Clicks on a thumbnail go to an optional Callback along with
 * that thumbnail's position and attachment. The callback is read when the click happens, so
 * setting it after a build still takes effect.
 */
package im.vector.app.features.attachments.preview;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Iterator;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentMiniaturePreviewController extends TypedEpoxyController<AttachmentsPreviewViewState> {
    /**
     * This stays null until setCallback is called, and clicks are ignored while it is null.
     */
    private Callback callback;

    public interface Callback {
        void onAttachmentClicked(int position, ContentAttachmentData contentAttachmentData);
    }

    @Override
    public void buildModels(AttachmentsPreviewViewState data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Iterator<ContentAttachmentData> iterator = data.getAttachments().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ContentAttachmentData attachment = iterator.next();
            int nextIndex = index + 1;
            // The index can only go negative through int overflow, and
            // CollectionUtils.throwIndexOverflow is then called to stop the build.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            // This per-iteration copy is captured by the click lambda. For example, the third
            // thumbnail keeps 2 even after index moves on.
            int currentIndex = index;
            AttachmentMiniaturePreviewItem_ model = new AttachmentMiniaturePreviewItem_();
            model.id(attachment.identifier.toString());

            model.attachment(attachment);
            // For example, with three attachments and current index 1, only the second thumbnail
            // is checked.
            model.checked(data.getCurrentAttachmentIndex() == currentIndex);
            model.clickListener((v) -> {
                Intrinsics.checkNotNullParameter(this, "$host");
                Intrinsics.checkNotNullParameter(attachment, "$contentAttachmentData");
                // The field is read when the click happens, not when the model is built.
                Callback cb = callback;
                if (cb != null) {
                    cb.onAttachmentClicked(currentIndex, attachment);
                }
            });
            add(model);
            index = nextIndex;
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }
}
