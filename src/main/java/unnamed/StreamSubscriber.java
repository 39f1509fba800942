/*
 * A callback interface through which a stream delivers its subscription, items, error and
 * completion.
 */
package unnamed;

public interface StreamSubscriber<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(Subscription subscription);
}
