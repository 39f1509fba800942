/*
 * Keeps a lazily created, ordered list of child stores that can be read by index or searched by
 * store type.
 */
package unnamed;

import java.util.ArrayList;

public class ContainerNode extends ChainNode {
    public static final ContainerNode INSTANCE = new ContainerNode();
    public ArrayList<BaseStore> children;

    public ContainerNode() {
    }

    public ContainerNode(ContainerNode parent, int id) {
        super(id, parent);
    }

    public final void addChild(BaseStore child) {
        if (children == null) {
            children = new ArrayList<BaseStore>();
        }
        children.add(child);
    }

    /**
     * Both hooks do nothing here, so subclasses choose whether to react.
     */
    public void onChildAttached(NodeChange change) {
    }

    public void onChildDetached(NodeChange change) {
    }

    @Override
    public final BaseStore getChild(int size) {
        // A negative or out-of-range index, or a node with no children yet, gives null rather than
        // throwing.
        if (children != null && size >= 0 && size < children.size()) {
            return children.get(size);
        }
        return null;
    }

    @Override
    public final int getChildCount() {
        return (children != null ? children.size() : 0);
    }

    /**
     * Returns the first StoreHolder child, in insertion order, whose store type equals id. Other
     * child kinds are skipped, and null means no match.
     */
    public final StoreHolder findByType(int id) {
        if (children != null && children.size() > 0) {
            for (BaseStore store : children) {
                if (store instanceof StoreHolder) {
                    StoreHolder manager = (StoreHolder) store;
                    if (manager.getStore().getType() == id) {
                        return manager;
                    }
                }
            }
        }
        return null;
    }

    public StoreFlow previousSibling;
    public StoreFlow nextSibling;
}
