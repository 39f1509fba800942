/*
 * Describes an asynchronous, cancellable and cloneable call built from an HttpRequest.
 */
package unnamed;

public interface Call<T> extends Cloneable {
    void enqueue(Callback2<T> respCallback);

    Call<T> cloneCall();

    HttpRequest request();

    void cancel();

    boolean isCanceled();
}
