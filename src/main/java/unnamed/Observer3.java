/*
 * Declares observer callbacks for a Disposable subscription, items of type T, an error and
 * completion.
 */
package unnamed;

public interface Observer3<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
