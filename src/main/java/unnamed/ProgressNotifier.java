/*
 * Reports one stored progress value to listeners. run reads the listener list from the owner's
 * playerOwner and calls onProgress on each listener with playerOwner's instance and the progress
 * float.
 */
package unnamed;

import java.util.Iterator;

public final class ProgressNotifier implements Runnable {
   public final PlayerContainer owner;
   public final float progress;

   @Override
   public void run() {
      PlayerContainer container = this.owner;
      float progress = this.progress;
      // Listeners are fetched on each run rather than at construction, so ones added in between
      // are still reached.
      Iterator<PlayerListener> iterator = container.playerOwner.getListeners().iterator();
      while (iterator.hasNext()) {
         iterator.next().onProgress(container.playerOwner.getInstance(), progress);
      }
   }

   public ProgressNotifier(PlayerContainer owner, float progress) {
      this.owner = owner;
      this.progress = progress;
   }
}
