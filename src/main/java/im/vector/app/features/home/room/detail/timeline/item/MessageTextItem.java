package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.ViewParent;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.EpoxyCharSequence;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import im.vector.app.features.media.ImageContentRenderer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.noties.markwon.MarkwonPlugin;

/**
 * Row of a text message: the sender line over the text. A message of a few emojis only shows
 * them in a big font; links of the text take clicks through [movementMethod] unless the binding
 * options say otherwise.
 */
public abstract class MessageTextItem extends AbsMessageItem<MessageTextItem.Holder> {
    private static final float TEXT_SIZE_SP = 15f;
    private static final float BIG_EMOJI_TEXT_SIZE_SP = 44f;

    private boolean searchForPills;
    private EpoxyCharSequence message;
    private BindingOptions bindingOptions;
    private boolean useBigFont;
    private PreviewUrlRetriever previewUrlRetriever;
    private TimelineEventController.PreviewUrlCallback previewUrlCallback;
    private ImageContentRenderer imageContentRenderer;
    private MovementMethod movementMethod;
    private List<? extends MarkwonPlugin> markwonPlugins;

    public final boolean getSearchForPills() {
        return this.searchForPills;
    }

    public final void setSearchForPills(boolean searchForPills) {
        this.searchForPills = searchForPills;
    }

    public final EpoxyCharSequence getMessage() {
        return this.message;
    }

    public final void setMessage(EpoxyCharSequence message) {
        this.message = message;
    }

    public final BindingOptions getBindingOptions() {
        return this.bindingOptions;
    }

    public final void setBindingOptions(BindingOptions bindingOptions) {
        this.bindingOptions = bindingOptions;
    }

    public final boolean getUseBigFont() {
        return this.useBigFont;
    }

    public final void setUseBigFont(boolean useBigFont) {
        this.useBigFont = useBigFont;
    }

    public final PreviewUrlRetriever getPreviewUrlRetriever() {
        return this.previewUrlRetriever;
    }

    public final void setPreviewUrlRetriever(PreviewUrlRetriever previewUrlRetriever) {
        this.previewUrlRetriever = previewUrlRetriever;
    }

    public final TimelineEventController.PreviewUrlCallback getPreviewUrlCallback() {
        return this.previewUrlCallback;
    }

    public final void setPreviewUrlCallback(TimelineEventController.PreviewUrlCallback previewUrlCallback) {
        this.previewUrlCallback = previewUrlCallback;
    }

    public final ImageContentRenderer getImageContentRenderer() {
        return this.imageContentRenderer;
    }

    public final void setImageContentRenderer(ImageContentRenderer imageContentRenderer) {
        this.imageContentRenderer = imageContentRenderer;
    }

    public final MovementMethod getMovementMethod() {
        return this.movementMethod;
    }

    public final void setMovementMethod(MovementMethod movementMethod) {
        this.movementMethod = movementMethod;
    }

    public final List<? extends MarkwonPlugin> getMarkwonPlugins() {
        return this.markwonPlugins;
    }

    public final void setMarkwonPlugins(List<? extends MarkwonPlugin> markwonPlugins) {
        this.markwonPlugins = markwonPlugins;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new Holder();
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        TextView messageView = holder.getMessageView();
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.useBigFont ? BIG_EMOJI_TEXT_SIZE_SP : TEXT_SIZE_SP);
        boolean linksClickable = this.bindingOptions == null || this.bindingOptions.getLinksClickable();
        messageView.setMovementMethod(linksClickable ? this.movementMethod : null);
        messageView.setText(this.message != null ? this.message.getCharSequence() : null);
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getMessageView().setMovementMethod(null);
        super.unbind(holder);
    }

    public static final class Holder extends AbsMessageItem.Holder {
        public Holder() {
            super(R.layout.item_timeline_text_body);
        }

        public final TextView getMessageView() {
            return findView(R.id.messageTextView);
        }
    }
}
