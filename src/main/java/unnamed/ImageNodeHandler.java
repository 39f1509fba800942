/*
 * Renders an image node by visiting its children for the replacement text. If a render function is
 * registered for ImageNode, it sets the destination, link and size props and wraps that text in
 * the span the function returns. Without a registered function, only the children's text is
 * emitted.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ImageNodeHandler implements EncryptionCallbacks.Callback<ImageNode> {

    @Override
    public final void onEvent(@NonNull final Node node, @NonNull final EncryptionCallbacks encryptionCallbacks) {
        final ImageNode imageNode = (ImageNode) node;
        final HtmlRenderContext context = (HtmlRenderContext) encryptionCallbacks;

        final RenderState renderState = context.renderState;

        final RenderFunctionRegistry typeRegistry = (RenderFunctionRegistry) renderState.typeRegistry;
        final NodeRenderFunction renderFunction = typeRegistry.get(ImageNode.class);
        if (renderFunction == null) {
            context.visit(imageNode);
        } else {
            // The length before visiting marks where the span starts, so the span covers exactly
            // what the children append.
            final int start = context.getLength();
            context.visit(imageNode);

            // the span needs at least one character to cover
            if (start == context.getLength()) {
                // Example: an image with no alt text leaves the length unchanged, so one
                // object-replacement character is added and the span covers [start, start+1).
                context.spannable.appendChar('\uFFFC');
            }


            final RenderState state = context.renderState;
            boolean isDocument = imageNode.child instanceof LinkNode;

            ImageProps.DESTINATION.set(context.props, imageNode.destination);
            ImageProps.REPLACEMENT_TEXT_IS_LINK.set(context.props, isDocument);
            ImageProps.IMAGE_SIZE.set(context.props, null);

            Object drawable = renderFunction.render(state, context.props);
            SpannableAppendable appendable = context.spannable;
            SpannableAppendable.setSpanIfValid(appendable, drawable, start, appendable.length());

        }

    }
}
