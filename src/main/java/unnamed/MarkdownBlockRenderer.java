/*
 * Renders a paragraph node through the visitor. It notes the output length, visits the children,
 * hands the render props and the tight flag to CoreProps.f.b, then sets spans from the noted
 * offset. Block start and end wrap this only when the paragraph's grandparent is not a tight list.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.noties.markwon.core.CoreProps;

public final class MarkdownBlockRenderer
   implements EpoxyController2.ModelHandler<ParagraphModel> {

  @Override
  public final void onEvent(@NonNull EpoxyModel2 model,
     @NonNull EpoxyController2 holder) {
    ParagraphModel paragraph = (ParagraphModel) model;
    ContainerModel parent = (ContainerModel) paragraph.parent;
    // Inside a tight list the block start and end are skipped
    boolean tight = parent != null
       && ((ContainerModel) parent.parent) instanceof ListModel
       && ((ListModel) parent.parent) != null
       && ((ListModel) parent.parent).tight;

    if (!tight) {
      ((EpoxyViewHolder2) holder).startBlock();
    }

    EpoxyViewHolder2 visitor = (EpoxyViewHolder2) holder;
    // Read before the children are visited, so it is the start offset later passed to
    // setSpansForNode.
    int length = visitor.length();
    visitor.visitChildren(paragraph);
    boolean tight_n = tight;
    CoreProps.f.b(visitor.renderProps, tight_n);
    visitor.setSpansForNode(paragraph, length);
    if (!tight) {
      visitor.endBlock(paragraph);
    }

  }
}
