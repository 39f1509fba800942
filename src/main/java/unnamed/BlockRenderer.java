/*
 * Renders one block node into an HtmlRenderContext: it moves to a fresh line, records where the
 * block's output begins, renders the children, then attaches spans over that range and ends the
 * block.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.noties.markwon.core.CoreProps;

public final class BlockRenderer implements EncryptionCallbacks.Callback<VisitableNode3> {
    @Override
    public final void onEvent(@NonNull Node model, @NonNull EncryptionCallbacks storage) {
        VisitableNode3 block = (VisitableNode3) model;
        HtmlRenderContext holder = (HtmlRenderContext) storage;
        holder.ensureNewLine();
        // Read after ensureNewLine and before the children render, so the spans cover exactly the
        // children's output.
        int start = holder.length();
        holder.visitChildren(block);
        CoreProps.d.b(holder.renderProps, block.index);
        holder.setSpansForNode(block, start);
        holder.blockEnd(block);
    }
}
