/*
 * Routes closed leaf nodes to handlers registered under their names. dispatchClosed walks the list
 * in order, skips nodes whose isClosed is false, looks up each remaining node's name in the
 * registry and calls any handler found with the host and registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class ClosedEventDispatcher {

    public final TagHandlerMap registry;

    public final EncryptionCallbacks host;

    public ClosedEventDispatcher(TagHandlerMap registry, EncryptionCallbacks host) {
        this.registry = registry;
        this.host = host;
    }

    public final void dispatchClosed(@NonNull List<MarkupNode.LeafNode> nodes) {
        for (Object node: nodes) {
            if (!((MarkupNode.LeafNode) node).isClosed()) continue;
            ClosedHandler handler = registry.lookup(((MarkupNode) node).name());
            // A name with no registered handler is skipped without error.
            if (handler != null) handler.handle(host, registry, ((MarkupNode) node));
        }
    }
}
