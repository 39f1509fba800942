/*
 * Dagger factory that builds a new BackgroundDetectionObserver on each get call. The nested Holder
 * class keeps one shared factory instance, created when Holder is first loaded.
 */
package unnamed;
import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class BackgroundDetectionObserverProvider implements Factory {
   public BackgroundDetectionObserverProvider() {
      super();
   }

   @Override
   public final Object get() {
      return new BackgroundDetectionObserver();
   }

   public static final class Holder {
      public static final BackgroundDetectionObserverProvider instance = new BackgroundDetectionObserverProvider();
   }
}
