/*
 * Value type around one required name; equality and hashing follow the name alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GraphNode {
    public final String name;

    public GraphNode(String name) {
        // Rejecting null here lets hashCode call name.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final String toString() {
        // Produces text such as GraphNode(name=a).
        return StringOutlines.appendClosing(StringBuilders.of("GraphNode(name="), name, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphNode)) {
            return false;
        }
        GraphNode other = (GraphNode) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
