/*
 * Resolves a class loader by trying the thread's context loader, then the system loader, then a
 * lazily created fallback held in the volatile fallbackLoader. classLoaderFor uses the class's own
 * loader and falls back to that chain only when the class reports null, as bootstrap classes do.
 */
package unnamed;

import java.security.AccessController;

public final class ClassLoaders {

   public static volatile ClassLoader fallbackLoader;

   public static ClassLoader resolveClassLoader() {
      ClassLoader candidate = Thread.currentThread().getContextClassLoader();
      ClassLoader result = candidate;
      if (candidate == null) {
         candidate = ClassLoader.getSystemClassLoader();
         result = candidate;
         if (candidate == null) {
            // The volatile field is read without the lock and rechecked under the class lock, so
            // racing threads create at most one fallback.
            if (fallbackLoader == null) {
               synchronized (ClassLoaders.class) {
                  if (fallbackLoader == null) {
                     if (System.getSecurityManager() != null) {
                        candidate = AccessController.doPrivileged(new CreateFallbackLoaderAction());
                     } else {
                        candidate = new ClassLoaders.FallbackClassLoader();
                     }

                     fallbackLoader = candidate;
                  }
               }
            }

            result = fallbackLoader;
         }
      }

      return result;
   }

   public static ClassLoader classLoaderFor(Class<?> type) {
      ClassLoader ownLoader = type.getClassLoader();
      ClassLoader result = ownLoader;
      if (ownLoader == null) {
         result = resolveClassLoader();
      }

      return result;
   }

   public static final class FallbackClassLoader extends ClassLoader {
      public FallbackClassLoader() {
         // Object is a bootstrap class, so its loader is null and the fallback's parent is the
         // bootstrap loader.
         super(Object.class.getClassLoader());
      }
   }
}
