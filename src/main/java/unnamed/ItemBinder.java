/*
 * Casts each node to VisitableNode and appends a block for its title; any other node type fails
 * the cast.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ItemBinder implements EncryptionCallbacks.Callback<VisitableNode> {
  @Override
  public final void onEvent(@NonNull Node node, @NonNull EncryptionCallbacks encryptionCallbacks) {
    VisitableNode linkNode = (VisitableNode)node;
    MarkwonSpanPlugin.appendBlock(encryptionCallbacks, null, linkNode.title, linkNode);
  }
}
