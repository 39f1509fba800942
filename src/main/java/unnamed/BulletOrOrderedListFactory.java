/*
 * Creates the span for a list item from its props: a BulletItemSpan when the item type is BULLET,
 * otherwise an OrderedItemSpan labeled like "3." followed by a non-breaking space.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.CoreProps;

public final class BulletOrOrderedListFactory implements NodeRenderFunction {
    @Override
    @Nullable
    public final Object createSpan(@NonNull RenderState state, @NonNull PropsStore props) {
        return (CoreProps.ListItemType.BULLET == CoreProps.a.a(props)) ?
                new BulletItemSpan(state.theme, CoreProps.b.a(props).intValue()) :
                new OrderedItemSpan(state.theme, String.valueOf(CoreProps.c.a(props)) + ".\u00A0");
    }
}
