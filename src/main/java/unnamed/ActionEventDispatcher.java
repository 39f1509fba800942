/*
 * Walks a list of markup nodes depth first and hands each closed node to the handler registered
 * for its name in tagHandlerMap, passing along the shared callbacks.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class ActionEventDispatcher {
    public final EncryptionCallbacks callbacks;
    public final TagHandlerMap tagHandlerMap;

    public ActionEventDispatcher(TagHandlerMap nodeHandlers, EncryptionCallbacks nCallbacks) {
        this.tagHandlerMap = nodeHandlers;
        this.callbacks = nCallbacks;
    }

    public final void dispatch(@NonNull List<MarkupNode.ParentNode> nodes) {
        for(MarkupNode.ParentNode node : nodes) {
            // Nodes that are not closed are skipped together with all their children.
            if(node.isClosed()) {
                ClosedHandler handler = this.tagHandlerMap.lookup(node.name());
                if(handler != null) {
                    handler.handle(this.callbacks, this.tagHandlerMap, node);
                }
                else {
                    // With no handler for the name, the walk descends into the node's children; a
                    // handled node's children are left to its handler.
                    List child = node.children();
                    this.dispatch(child);
                }
            }
        }

    }
}
