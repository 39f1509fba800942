/*
 * Render function that chooses its product from a type code fixed at construction. Code 0 gives a
 * SpanRenderer for the node; any other code gives a LinkSpanRenderer that also uses the props and
 * config.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;

public final class MarkwonSpanFactory implements NodeRenderFunction {
    public final int type;

    public MarkwonSpanFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object create(RenderState renderState, RenderProps renderProps) {
        switch (this.type) {
            case 0:
                return new SpanRenderer(renderState.node, 0);
            default:
                return new LinkSpanRenderer(renderState.node, CoreProps.e.a(renderProps), renderState.config);
        }
    }
}
