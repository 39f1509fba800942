/*
 * Models the states of a worker as a fixed set of subclasses. Failed, Finished, Pending, Idle,
 * Stopped and Cancelled are single shared instances with no equals override, so they compare by
 * reference. Running is the only state with data: it carries afterPause and compares by that
 * value.
 */
package unnamed;

public abstract class WorkerState {
   public static final class Failed extends WorkerState {
      /**
       * Use INSTANCE rather than new objects, because a second instance would not be equal to this
       * one.
       */
      public static final WorkerState.Failed INSTANCE = new WorkerState.Failed();
   }

   public static final class Finished extends WorkerState {
      public static final WorkerState.Finished INSTANCE = new WorkerState.Finished();
   }

   public static final class Pending extends WorkerState {
      public static final WorkerState.Pending INSTANCE = new WorkerState.Pending();
   }

   public static final class Running extends WorkerState {
      /**
       * Tells apart a run that follows a pause from a fresh start.
       */
      public final boolean afterPause;

      @Override
      public final String toString() {
         return "Running(afterPause=" + this.afterPause + ')';
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof WorkerState.Running)) {
            return false;
         } else {
            WorkerState.Running running = (WorkerState.Running)other;
            return this.afterPause == running.afterPause;
         }
      }

      @Override
      public final int hashCode() {
         int flag = this.afterPause ? 1 : 0;
         // true hashes to 1 and false to 0, so Running values that are equal also share a hash, as
         // equals requires.
         return flag != 0 ? 1 : flag;
      }

      public Running(boolean afterPause) {
         this.afterPause = afterPause;
      }
   }

   public static final class Idle extends WorkerState {
      public static final WorkerState.Idle INSTANCE = new WorkerState.Idle();
   }

   public static final class Stopped extends WorkerState {
      public static final WorkerState.Stopped INSTANCE = new WorkerState.Stopped();
   }

   public static final class Cancelled extends WorkerState {
      public static final WorkerState.Cancelled INSTANCE = new WorkerState.Cancelled();
   }
}
