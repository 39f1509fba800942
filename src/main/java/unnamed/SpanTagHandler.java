/*
 * Tag handler that applies spans to rendered text: for each tag it asks the subclass for the span
 * object and attaches it over the tag's start-to-end range. Subclasses also declare which tag
 * names they support.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public abstract class SpanTagHandler extends ClosedHandler {
    public SpanTagHandler() {
    }

    @Override
    public void handle(@NonNull EncryptionCallbacks callbacks, @NonNull RequestHandler2 renderer, @NonNull MarkupNode tag) {
        // Children of a self-closing tag are visited before its own span is set.
        if (tag.isSelfClosing()) {
            ClosedHandler.visitChildren(callbacks, renderer, tag.asParent());
        }

        // The callbacks must be an HtmlRenderContext, or this cast throws ClassCastException.
        Object spans = this.getSpans(((HtmlRenderContext) callbacks).renderState, ((HtmlRenderContext) callbacks).renderProps, tag);
        // A null from getSpans means the tag adds no span.
        if (spans != null) {
            SpannableAppendable.setSpanIfValid(((HtmlRenderContext) callbacks).spannable, spans, tag.start(), tag.end());
        }

    }

    @Nullable
    public abstract Object getSpans(@NonNull RenderState renderState, @NonNull RenderProps props, @NonNull MarkupNode tag);

    @Override
    @NonNull
    public abstract Collection<String> supportedTags();
}
