/*
 * Turns a callable into a single-value source. m hands the observer a DeferredScalarDisposable
 * first, calls the callable only if that was not disposed, then completes it with the result or
 * reports the failure. call returns the same value synchronously, and both paths reject a null
 * result.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends ad1<T> implements Callable<T> {

    public CallableObservable(SourceCallable source) {
        callable = source;
    }

    @Override
    public final void m(Observer3<? super T> observer) {
        DeferredScalarDisposable d = new DeferredScalarDisposable<T>(observer);
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }

        Object value;

        try {
            value = callable.call();
            // A null result throws here inside the try, so the observer receives it through
            // onError.
            Intrinsics.checkNotNull(value, "Callable returned null");
        } catch (Throwable e) {
            Layouts.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                y02.b(e);
            }
            return;
        }

        d.complete(value);
    }

    @Override
    public final T call() throws Exception {
        T value = callable.call();
        Intrinsics.checkNotNull(value, "The callable returned a null value");
        return value;
    }

    public final Callable<? extends T> callable;

}
