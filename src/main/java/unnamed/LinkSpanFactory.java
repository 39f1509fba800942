/*
 * Turns an HTML "a" tag into spans by reusing the span factory registered for LinkNode, giving it
 * the tag's href.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.CoreProps;

import java.util.Collection;
import java.util.Collections;

public final class LinkSpanFactory extends SpanTagHandler {

    @Override
    @Nullable
    public final Object getSpans(@NonNull RenderState renderState, @NonNull RenderProps renderProps, @NonNull MarkupNode markupNode) {
        final String link = (String)markupNode.attributes().get("href");
        // A missing or empty href, or no factory registered for LinkNode, makes the method return
        // null.
        if (!TextUtils.isEmpty(link)) {
            final NodeRenderFunction nodeRendererFactory = ((SpanFactoryRegistry) renderState.spanFactories).get(LinkNode.class);
            if (nodeRendererFactory != null) {
                // The href is passed to CoreProps.e.b with renderProps before createSpans is
                // called with those same props.
                CoreProps.e.b(renderProps, link);
                return nodeRendererFactory.createSpans(renderState, renderProps);
            }
        }
        return null;
    }

    @NonNull
    @Override
    public final Collection<String> supportedTags() {
        return Collections.singleton("a");
    }
}
