/*
 * Relays onStart, onStop and onDestroy to each listener, iterating the list that
 * MainHandler.getSnapshot returns for lifecycleListeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements ComponentLifecycle {
   /**
    * The set is backed by a WeakHashMap, so a listener reachable only from this set can be garbage
    * collected and then drops out without being removed.
    */
   public final Set<LifecycleListener<?>> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<>());

   @Override
   public final void onStart() {
      for (LifecycleListener listener : (ArrayList<LifecycleListener>) MainHandler.getSnapshot(this.lifecycleListeners)) {
         listener.onStart();
      }
   }

   @Override
   public final void onStop() {
      for (LifecycleListener listener : (ArrayList<LifecycleListener>) MainHandler.getSnapshot(this.lifecycleListeners)) {
         listener.onStop();
      }
   }

   @Override
   public final void onDestroy() {
      for (LifecycleListener listener : (ArrayList<LifecycleListener>) MainHandler.getSnapshot(this.lifecycleListeners)) {
         listener.onDestroy();
      }
   }
}
