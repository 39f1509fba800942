/*
 * Renders a Node tree to text through per-node-class handlers contributed by plugins. The
 * constructor copies the builder's factories and plugins and always appends a BlockPluginFactory
 * last. Each render call creates a fresh RenderContext. That context creates one state object per
 * factory, asks every plugin for a handler and maps each node class the handler claims to that
 * handler. The root node's exact class then selects the handler that writes into a StringBuilder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class NodeRenderer {
    public final String name;
    public final ArrayList<ElementFactory> factories;
    public final ArrayList<Transformer3> plugins;

    public NodeRenderer(Builder builder) {
        name = builder.lineBreak;
        factories = new ArrayList<>(builder.blockFactories);

        // One extra slot is reserved for the BlockPluginFactory appended below.
        plugins = new ArrayList<>(builder.plugins.size() + 1);

        plugins.addAll(builder.plugins);

        // Because the context registers plugins from last to first, this built-in plugin registers
        // first, and any builder plugin claiming the same node class overwrites it.
        plugins.add(new BlockPluginFactory());
    }

    /**
     * Renders a node to a string.
     *
     * @param node the node to render
     * @return the resulting text
     */
    public final String render(Node node) {
        if (node == null) {
            throw new NullPointerException("node must not be null");
        }
        StringBuilder sb = new StringBuilder();
        RenderContext op = new RenderContext(new TextOutput(sb));
        // Lookup uses the node's exact runtime class, so a subclass without its own entry finds no
        // handler, and render then returns an empty string.
        NodeHandler renderer = (NodeHandler) op.renderers.map.get(node.getClass());
        if (renderer != null) {
            renderer.render(node);
        }
        String result = sb.toString();
        return result;
    }

    public static final class Builder {

        public String lineBreak = "\n";

        public ArrayList<ElementFactory> blockFactories = new ArrayList<>();
        public ArrayList<Transformer3> plugins = new ArrayList<>();
    }

    /**
     * Inner class: it reads the enclosing renderer's factories and plugins, so every context built
     * from one NodeRenderer shares the same plugin list.
     */
    public final class RenderContext implements NodeRenderContext {
        public final TextOutput output;
        public final ArrayList<Object> states;

        public final RendererRegistry renderers;

        public RenderContext(TextOutput output) {
            this.output = output;
            this.renderers = new RendererRegistry(2);

            // States are created anew for each context, one per factory and in factory order, so
            // no state carries over between render calls.
            states = new ArrayList<>(factories.size());
            for (ElementFactory factory : factories) {
                states.add(factory.create());
            }

            // Walking backwards lets the renderers of earlier plugins replace those of later ones
            for (int i = plugins.size() - 1; i >= 0; i -= 1) {
                Transformer3 plugin = plugins.get(i);
                ContextNodeHandler renderer = plugin.transform(this);
                RendererRegistry registry = renderers;
                for (Class nodeType : (HashSet<Class>) renderer.getNodeTypes()) {
                    registry.map.put(nodeType, renderer);
                }
            }
        }
    }
}
