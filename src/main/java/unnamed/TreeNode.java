/*
 * A tree node that links to its parent and fixes its value, depth, leaf flag and listener at
 * construction. Only expanded, which starts false, and enabled, which starts true, can change
 * afterwards.
 */
package unnamed;

public final class TreeNode {
    public final int depth;
    public final LiteralNode value;
    public final boolean leaf;
    public final TreeNode parent;
    public final DelimiterNode listener;
    public boolean expanded = false;
    public boolean enabled = true;

    public TreeNode(LiteralNode value, int depth, TreeNode parent, DelimiterNode listener, boolean leaf) {
        this.value = value;
        this.depth = depth;
        this.leaf = leaf;
        this.parent = parent;
        this.listener = listener;
    }

}
