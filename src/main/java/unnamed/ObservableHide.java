/*
 * Wraps an observable so that subscribers see only a plain relay observer, not the upstream
 * Disposable or operator type. subscribeActual gives each subscriber a new HideObserver.
 * HideObserver forwards onNext, onError and onComplete unchanged and passes dispose and isDisposed
 * to the upstream disposable it stored in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableHide<T> extends UpstreamObservable<T, T> {
    public ObservableHide(ObservableSource source) {
        super(source);
    }

    @Override // unnamed.UpstreamObservable
    public final void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(new HideObserver<>(observer));
    }

    public static final class HideObserver<T> implements Observer3<T>, Disposable {
        public Disposable upstream;
        public final Observer3<? super T> downstream;

        public HideObserver(Observer3<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // RxJava's validate returns false for a null disposable or when upstream is already
            // set, disposing the newcomer in the latter case; only the first subscription is
            // stored and announced.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passing this rather than upstream lets downstream dispose without reaching the
                // upstream object itself.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }
    }
}
