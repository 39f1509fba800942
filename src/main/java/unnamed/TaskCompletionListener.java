/*
 * Single-method callback that receives a CompletableTask in onComplete.
 */
package unnamed;

public interface TaskCompletionListener<ResultT> {
    void onComplete(CompletableTask task);
}
