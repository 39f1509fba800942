/*
 * Renders a VisitableNode2 into an HtmlRenderContext by opening a block, visiting the node's
 * children, applying spans from the recorded start offset and then closing the block.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class VisitableNodeCallback implements EncryptionCallbacks.Callback<VisitableNode2> {

    @Override
    public final void onEvent(@NonNull Node node, @NonNull EncryptionCallbacks encryptionCallbacks) {
        HtmlRenderContext htmlRenderContext = (HtmlRenderContext) encryptionCallbacks;
        htmlRenderContext.beginBlock();
        // The length is taken before the children are visited, so setSpans gets the offset where
        // this node's output begins.
        int start = htmlRenderContext.length();
        htmlRenderContext.visitChildren((VisitableNode2) node);
        htmlRenderContext.setSpans((VisitableNode2) node, start);
        htmlRenderContext.endBlock((VisitableNode2) node);
    }
}
