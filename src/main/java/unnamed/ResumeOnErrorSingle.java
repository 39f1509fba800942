/*
 * Single that subscribes the wrapped source with an observer that passes subscription and success
 * straight through and turns an error into a success value. The value comes from fallbackFunction
 * when one is set, otherwise from defaultValue. If the fallback throws, downstream gets a
 * CompositeException holding both errors. A null value becomes a NullPointerException whose cause
 * is the original error.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

/**
 * Mirrors the upstream {@link ResultCallback2} and, in case of an error, signals the item
 * supplied by the fallback function or the default value instead.
 *
 * @param <T> the value type
 */
public final class ResumeOnErrorSingle<T> extends Single<T> {
    public final ResultCallback2<? extends T> source;
    public final ThrowingFunction<? super Throwable, ? extends T> fallbackFunction;
    public final T defaultValue;

    /**
     * Takes concrete types: a FcmTokenDeleteFailureListener as the fallback and a Boolean default
     * that is cast to T without a check.
     */
    public ResumeOnErrorSingle(Single source, FcmTokenDeleteFailureListener fallbackFunction, Boolean defaultValue) {
        this.source = source;
        this.fallbackFunction = fallbackFunction;
        this.defaultValue = (T) defaultValue;
    }

    @Override
    public final void d(SingleObserver<? super T> t) {
        // Each subscriber gets its own ResumeOnErrorObserver, so subscriptions share no state
        // beyond the three final fields.
        source.onResult(new ResumeOnErrorObserver(t));
    }

    public final class ResumeOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public ResumeOnErrorObserver(SingleObserver<? super T> t) {
            downstream = t;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public final void onError(Throwable e) {
            T v;
            ThrowingFunction<? super Throwable, ? extends T> f = fallbackFunction;
            // A non-null fallback always takes precedence; defaultValue is read only when
            // fallbackFunction is null.
            if (f != null) {
                try {
                    v = f.apply(e);
                } catch (Throwable ex) {
                    Layouts.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = defaultValue;
            }
            // Each upstream error leads to exactly one terminal call downstream, either onSuccess
            // or onError.
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(e);
                downstream.onError(npe);
            }
        }

    }
}
