/*
 * Callback with start, error and completion hooks. The type parameter T is not used by any method.
 */
package unnamed;

public interface LifecycleCallback<T> {
   void onStart();

   void onError();

   void onComplete();
}
