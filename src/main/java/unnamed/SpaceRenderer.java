/*
 * Renders a space node by appending one ' ' to the visitor's writer. The visitor must be an
 * HtmlRenderContext, or the cast throws.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SpaceRenderer implements MarkupVisitor.NodeHandler<SpaceNode> {
    @Override
    public final void handle(@NonNull MarkupNode node, @NonNull MarkupVisitor visitor) {
        ((HtmlRenderContext)visitor).writer.append(' ');
    }
}
