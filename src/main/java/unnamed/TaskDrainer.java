package unnamed;

import java.util.ArrayDeque;

public final class TaskDrainer<ResultT> {
  public ArrayDeque<TaskListener> listeners;
  public boolean draining;
  public final Object lock = new Object();

  // Only one caller drains the queue at a time; the others return at once.
  public final void drain(TaskHandle task) {
    TaskListener onCompleteListener2;
    synchronized (lock) {
      if (listeners == null || draining) {
        return;
      }
      draining = true;
    }
    // Each listener is polled under the lock but run outside it, so listeners queued meanwhile are
    // still run by this same caller.
    while (true) {
      synchronized (lock) {
        onCompleteListener2 = listeners.poll();
        if (onCompleteListener2 == null) {
          draining = false;
          return;
        }
      }
      onCompleteListener2.onComplete(task);
    }
  }
}
