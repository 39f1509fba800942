/*
 * Extends TaskQueue with requestFusion, which takes and returns an int.
 */
package unnamed;

public interface FusionQueue<T> extends TaskQueue<T> {
    int requestFusion(int i);
}
