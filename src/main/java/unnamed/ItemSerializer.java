/*
 * Renders a node's children, then applies this node's spans from the output length recorded before
 * the children were visited to the current end.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ItemSerializer implements EncryptionCallbacks.Callback<EntryModel> {
    public ItemSerializer() {
    }

    @Override
    public final void visit(@NonNull Node item, @NonNull EncryptionCallbacks visitor) {
        EntryModel ruleItem = (EntryModel) item;
        HtmlRenderContext ruleVisitor = (HtmlRenderContext) visitor;
        // The length is taken before children append text, so the span start covers exactly the
        // children's output.
        int note = ruleVisitor.length();
        ruleVisitor.visitChildren(ruleItem);
        ruleVisitor.setSpansForNode(ruleItem, note);
    }
}
