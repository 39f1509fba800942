/*
 * Callback contract for a component that is told when it starts, stops and is destroyed.
 */
package unnamed;

public interface ComponentLifecycle {

    void onDestroy();

    void onStart();

    void onStop();
}
