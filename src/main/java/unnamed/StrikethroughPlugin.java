/*
 * Handles s and del tags by setting a strikethrough span over the tag's start-to-end range. When
 * the commonmark Strikethrough class can be loaded, the span comes from the renderer registered
 * for that type in the render state; otherwise a plain Android StrikethroughSpan is used.
 */
package unnamed;

import android.text.style.StrikethroughSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;

public final class StrikethroughPlugin extends ClosedHandler {

    public static final boolean available;

    @Nullable
    public static Object spanFor(@NonNull EncryptionCallbacks visitor) {
        RenderState state = ((HtmlRenderContext) visitor).state;
        final TypeRegistry registry = state.registry;
        Class type = Strikethrough.class;
        final NodeRenderFunction factory = ((TypeRegistryImpl) registry).get(type);
        // With no renderer registered for the type, null is returned and passed on as the span.
        return factory == null ? null : factory.create(state, ((HtmlRenderContext) visitor).props);
    }

    static {
        // Checked once when the class loads; catching Throwable covers linkage errors as well as a
        // missing class.
        boolean available1;
        try {
            Class.forName("org.commonmark.ext.gfm.strikethrough.Strikethrough");
            available1 = true;
        } catch (Throwable e) {
            available1 = false;
        }
        available = available1;
    }

    @Override
    public final void handle(@NonNull EncryptionCallbacks visitor, @NonNull RequestHandler2 renderer, @NonNull MarkupNode tag) {
        // Children are visited only when isSelfClosing() reports true, and before the span is set.
        if (tag.isSelfClosing()) {
            ClosedHandler.visitChildren(visitor, renderer, tag.asParent());
        }
        SpannableAppendable.setSpanIfValid(
                ((HtmlRenderContext) visitor).builder,
                available ? spanFor(visitor) : new StrikethroughSpan(),
                tag.start(),
                tag.end()
        );
    }

    @NonNull
    @Override
    public final Collection<String> supportedTags() {
        return Arrays.asList("s", "del");
    }
}
