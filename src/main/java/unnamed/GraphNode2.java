/*
 * Node contract: a name, a rank, and resolve(), which builds a CoroutineDispatcherBase from a list
 * of nodes.
 */
package unnamed;

import java.util.List;

public interface GraphNode2 {
    public abstract CoroutineDispatcherBase resolve(List<? extends GraphNode2> resolved);

    public abstract int getRank();

    public abstract String getName();
}
