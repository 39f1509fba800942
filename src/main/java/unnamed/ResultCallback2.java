/*
 * Single-method callback that receives a SingleObserver accepting T or any supertype of T.
 */
package unnamed;

public interface ResultCallback2 <T> {

    public void onResult(SingleObserver<? super T> connection);
}
