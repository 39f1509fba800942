/*
 * Provider that returns a newly wrapped single-thread executor on each get call, so separate calls
 * get separate threads; Holder keeps one provider instance.
 */
package unnamed;
import javax.inject.Provider;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements Provider {
   @Override
   public final Object get() {
      return new WrappedExecutor(Executors.newSingleThreadExecutor());
   }

   public static final class Holder {
      public static final SingleThreadExecutorProvider instance = new SingleThreadExecutorProvider();
   }
}
