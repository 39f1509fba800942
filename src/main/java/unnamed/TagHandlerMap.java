/*
 * Looks up tag handlers by name and, in handle, flushes a parse state to a visitor: closed items
 * go through a ClosedEventDispatcher, then the root container's children through an
 * ActionEventDispatcher, after which the state is reset to an empty root. TagHandlerRegistry
 * builds the name-to-handler map.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TagHandlerMap extends RequestHandler2 {
 public final Map<String, ClosedHandler> tagHandlers;

 public TagHandlerMap(@NonNull Map<String, ClosedHandler> handlers) {
  this.tagHandlers = handlers;
 }

 @Nullable
 @Override
 public ClosedHandler lookup(@NonNull String tag) {
  // Returns null for a tag with no handler.
  return this.tagHandlers.get(tag);
 }

 @Override
 public void handle(@NonNull EncryptionCallbacks visitor, @NonNull ParseState state) {
  ClosedEventDispatcher closedEventDispatcher = new ClosedEventDispatcher(this, visitor);
  if (state.closedItems.size() > 0) {
   // The list passed on is a read-only view of closedItems itself, so clearing must wait until
   // dispatch returns.
   closedEventDispatcher.dispatchClosed(Collections.unmodifiableList(state.closedItems));
   state.closedItems.clear();
  } else {
   closedEventDispatcher.dispatchClosed(Collections.emptyList());
  }
  ActionEventDispatcher actionEventDispatcher = new ActionEventDispatcher(this, visitor);
  ContainerNode containerNode = state.currentContainer;
  // Climbs from the current container to the root so dispatch starts from the top-level children.
  while (containerNode.parent != null) {
   containerNode = containerNode.parent;
  }
  List<ParentNode> children = containerNode.children();
  if (children.size() > 0) {
   actionEventDispatcher.dispatch(children);
  } else {
   actionEventDispatcher.dispatch(Collections.emptyList());
  }

  state.currentContainer = new ContainerNode("", 0, Collections.emptyMap(), null);
  state.closedItems.clear();
  state.currentContainer = new ContainerNode("", 0, Collections.emptyMap(), null);
 }

 public static final class TagHandlerRegistry {

  public final HashMap<String, ClosedHandler> handlerMap = new HashMap<>(2);
  public boolean enabled;

  public void addHandler(@NonNull ClosedHandler handler) {
   // The first handler to claim a tag keeps it: with A claiming b and i, then B claiming i and u,
   // i stays with A.
   for (String tag : handler.supportedTags()) {
    if (!handlerMap.containsKey(tag)) {
     handlerMap.put(tag, handler);
    }
   }
  }
 }
}
