package unnamed;

import java.util.concurrent.Executors;

/**
 * Each get() wraps a new single-thread executor; only the provider itself is shared through
 * Holder.
 */
public final class SingleThreadExecutorProvider implements Provider5 {
   @Override
   public final Object get() {
      return new WrappedExecutor(Executors.newSingleThreadExecutor());
   }

   public static final class Holder {
      public static final SingleThreadExecutorProvider instance = new SingleThreadExecutorProvider();
   }
}
