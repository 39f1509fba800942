/*
 * Plugin that, for each render context it is given, returns a new ContextNodeHandler built around
 * that context.
 */
package unnamed;

public final class BlockPluginFactory implements Transformer3 {
    @Override
    public final ContextNodeHandler transform(NodeRenderContext obj) {
        return new ContextNodeHandler(obj);
    }
}
