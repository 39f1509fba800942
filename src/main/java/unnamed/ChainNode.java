/*
 * Singly linked node holding an int index and a next pointer, acting as a leaf BaseStore: it
 * reports no children and passes itself to a decoder in accept. An index of -1 marks an empty
 * slot, which toString skips.
 */
package unnamed;

public class ChainNode implements BaseStore {
    public ChainNode next;

    public int index = -1;


    public ChainNode() {
    }

    public ChainNode(int i, ChainNode chainNode) {
        this.next = chainNode;
        this.index = i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("[");
        ChainNode chainNode = this;
        // Walks the chain from this node to the end. A -1 node prints nothing, and a space is
        // added only when the following node has a real index. For example, the indexes 3, -1, 5
        // print as "[3 5]".
        while (chainNode != null) {
            int i = chainNode.index;
            if (i != -1) {
                sb.append(i);
            }
            ChainNode following = chainNode.next;
            if (!(following == null || following.index == -1)) {
                sb.append(" ");
            }
            chainNode = chainNode.next;
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    public <T> T accept(Decoder2<? extends T> decoder) {
        return decoder.decode(this);
    }

    @Override
    public BaseStore getChild(int i) {
        return null;
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    /**
     * Returns -1 whatever the index field holds.
     */
    public int getIndex() {
        return -1;
    }
}
