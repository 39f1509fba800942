/*
 * A filtering Observable operator. Subscribing wraps the downstream observer in a FilterSubscriber
 * and subscribes that wrapper to the source. In normal push mode, items pass downstream only when
 * the predicate returns true. In fused mode, onNext only signals, and the downstream pulls items
 * through poll, which skips rejected ones.
 */
package unnamed;

public final class FilterOperator<T> extends UpstreamObservable<T, T> {
    public final Predicate<? super T> predicate;

    public FilterOperator(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(DownstreamObserver<? super T> observer) {
        this.source.subscribe(new FilterSubscriber<>(observer, this.predicate));
    }

    public static final class FilterSubscriber<T> extends BaseFuseableObserver<T, T> {
        public final Predicate<? super T> filter;

        @Override
        public final int requestFusion(int i) {
            return transitionFusion(i);
        }

        public FilterSubscriber(DownstreamObserver<? super T> observer, Predicate<? super T> predicate) {
            super(observer);
            this.filter = predicate;
        }

        @Override
        public final void onNext(T t) {
            // sourceMode 0 is plain push mode. Any other mode forwards null as a signal that the
            // downstream should pull through poll.
            if (this.sourceMode == 0) {
                boolean test;
                try {
                    test = this.filter.test(t);
                } catch (Throwable e) {
                    Layouts.logError(e);
                    this.upstream.dispose();
                    onError(e);
                    return;
                }
                if (test) {
                    this.downstream.onNext(t);
                    return;
                }
                // Rejected items are dropped with no signal.
                return;
            }
            this.downstream.onNext(null);
        }

        @Override
        public final T poll() throws Exception {
            Object poll;
            do {
                poll = this.queue.poll();
                if (poll == null) {
                    break;
                }
            } while (!this.filter.test((T) poll));
            return (T) poll;
        }
    }
}
