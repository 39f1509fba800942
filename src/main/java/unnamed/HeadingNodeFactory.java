/*
 * Builds a HeadingNode for the node being rendered, taking its second argument from the render
 * props through CoreProps.d.a.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.CoreProps;

public final class HeadingNodeFactory implements NodeRenderFunction {
    @Nullable
    @Override
    public Object create(
        @NonNull RenderState state,
        @NonNull RenderProps props
    ) {
        return new HeadingNode(state.node, CoreProps.d.a(props));
    }
}
