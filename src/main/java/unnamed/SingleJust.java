/*
 * Single that emits a fixed value at once: each subscriber gets an empty disposable, then
 * onSuccess with the stored value.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleJust<T> extends Single<T> {
    public final T value;

    public SingleJust(T t) {
        this.value = t;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        // EmptyDisposable is used because delivery finishes within this call, leaving nothing to
        // cancel.
        singleObserver.onSubscribe(EmptyDisposable.INSTANCE);
        singleObserver.onSuccess(this.value);
    }
}
