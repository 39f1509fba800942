/*
 * Declares one operation that turns a node render context into a transform result.
 */
package unnamed;

public interface Transformer3 {
    TransformResult transform(NodeRenderContext nodeRenderContext);
}
