/*
 * Immutable directed edge between two graph nodes, with equality based on both source and
 * destination.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class GraphEdge {
    public final GraphNode source;
    public final GraphNode destination;

    public GraphEdge(GraphNode source, GraphNode destination) {
        this.source = source;
        this.destination = destination;
    }

    @Override
    public final String toString() {
        // Produces text such as GraphEdge(source=a, destination=b) using each node's toString.
        StringBuilder builder = StringBuilderFactory.create("GraphEdge(source=");
        builder.append(this.source);
        builder.append(", destination=");
        builder.append(this.destination);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphEdge)) {
            return false;
        }
        GraphEdge graphEdge = (GraphEdge) obj;
        // Order-sensitive: an edge from A to B is not equal to one from B to A.
        return Intrinsics.areEqual(this.source, graphEdge.source) && Intrinsics.areEqual(this.destination, graphEdge.destination);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the source hash plus the destination hash, so swapped
        // endpoints usually hash differently. Both endpoints must be non-null here.
        return this.destination.hashCode() + (this.source.hashCode() * 31);
    }
}
