/*
 * Mutable holder tying a config to a selected index, which starts at -1, and a loaded flag, which
 * starts false.
 */
package unnamed;

public final class SelectionState {
    public int selectedIndex = -1;
    public boolean loaded = false;
    public CloneableConfig config;
    public SelectionState(CloneableConfig config) {
        this.config = config;
    }
}
