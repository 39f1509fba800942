/*
 * Subject that keeps the latest notification and replays it to each new subscriber, then forwards
 * later ones. Subscribers live in a copy-on-write array swapped by compare-and-set. onError and
 * onComplete swap in a terminated marker array and notify the old holders. version and value
 * change together under a write lock. A subscriber reads them under the read lock, so it gets a
 * matching pair. A per-subscriber lock, queue and flags keep replayed and live values in order.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject<T> extends Subject<T> {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final SubjectObserver[] EMPTY_SUBSCRIPTIONS = new SubjectObserver[0];
    /**
     * A distinct zero-length array; identity, not length, marks the terminated state.
     */
    public static final SubjectObserver[] TERMINATED_SUBSCRIPTIONS = new SubjectObserver[0];
    public final AtomicReference<SubjectObserver<T>[]> subscribers = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);
    /**
     * Null while active. Holds ExceptionHelper.TERMINATED after onComplete, or the error after
     * onError.
     */
    public final AtomicReference<Throwable> terminal = new AtomicReference<>();
    /**
     * Incremented for each stored notification; a subscriber compares it with its index to skip a
     * value it already got at subscribe.
     */
    public long version;
    /**
     * Latest value, error or completion in NotificationLite form, or null before the first one.
     */
    public final AtomicReference<Object> value = new AtomicReference<>();
    public final Lock writeLock;
    public final Lock readLock;

    public static final class SubjectObserver<T> implements Disposable, Predicate {
        public final Observer3<? super T> downstream;
        public boolean emitting;
        public boolean fastPath;
        public boolean fastPathRunning;
        /**
         * Version current when this subscriber read its replay value.
         */
        public long index;
        public ObjectList<Object> queue;
        public final PublishSubject<T> subject;
        public volatile boolean cancelled;

        /**
         * Returns true when cancelled or when accept delivered a terminal notification. Callers
         * stop emitting on true.
         */
        @Override
        public final boolean test(Object obj) {
            return this.cancelled || NotificationLite.accept(obj, this.downstream);
        }

        /**
         * Delivery path for values pushed by the subject. Once fastPathRunning is set, values go
         * straight to test without locking.
         */
        public final void emitNext(long j, Object obj) {
            if (!this.cancelled) {
                if (!this.fastPathRunning) {
                    synchronized (this) {
                        if (this.cancelled) {
                            return;
                        }
                        // The subscribe snapshot already carried this version, so sending it again
                        // would duplicate it.
                        if (this.index == j) {
                            return;
                        }
                        // Replay is still under way in subscribeActual, so the value is queued and
                        // later drained in order behind the replayed one.
                        if (this.fastPath) {
                            ObjectList<Object> objectList = this.queue;
                            if (objectList == null) {
                                objectList = new ObjectList<>();
                                this.queue = objectList;
                            }
                            objectList.add(obj);
                            return;
                        }
                        this.emitting = true;
                    }
                    this.fastPathRunning = true;
                }
                test(obj);
            }
        }

        @Override
        public final void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.subject.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.cancelled;
        }

        public SubjectObserver(Observer3<? super T> observer3, PublishSubject<T> publishSubject) {
            this.downstream = observer3;
            this.subject = publishSubject;
        }
    }

    public PublishSubject() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // After termination, an incoming upstream disposable is disposed immediately; otherwise
        // nothing is kept from it.
        if (this.terminal.get() != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(T t) {
        if (t == null) {
            throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (this.terminal.get() == null) {
            Object next = NotificationLite.next(t);
            // version and value are updated together under the write lock, which matches the
            // read-locked snapshot in subscribeActual.
            this.writeLock.lock();
            this.version++;
            this.value.lazySet(next);
            this.writeLock.unlock();
            for (SubjectObserver<T> subjectObserver : this.subscribers.get()) {
                subjectObserver.emitNext(this.version, next);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (th == null) {
            throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!this.terminal.compareAndSet(null, th)) {
            RxJavaPlugins.onError(th);
        } else {
            Object error = NotificationLite.error(th);
            AtomicReference<SubjectObserver<T>[]> atomicReference = this.subscribers;
            SubjectObserver[] subjectObserverArr = TERMINATED_SUBSCRIPTIONS;
            // Swapping in the terminated array lets no new subscriber join. Each subscriber in the
            // old array receives the error.
            SubjectObserver<T>[] andSet = atomicReference.getAndSet(subjectObserverArr);
            if (andSet != subjectObserverArr) {
                this.writeLock.lock();
                this.version++;
                this.value.lazySet(error);
                this.writeLock.unlock();
            }
            for (SubjectObserver<T> subjectObserver : andSet) {
                subjectObserver.emitNext(this.version, error);
            }
        }
    }

    @Override
    public final void onComplete() {
        // Only the first terminal call wins the compare-and-set. Later onComplete calls do
        // nothing.
        if (this.terminal.compareAndSet(null, ExceptionHelper.TERMINATED)) {
            Object complete = NotificationLite.complete();
            AtomicReference<SubjectObserver<T>[]> atomicReference = this.subscribers;
            SubjectObserver[] subjectObserverArr = TERMINATED_SUBSCRIPTIONS;
            SubjectObserver<T>[] andSet = atomicReference.getAndSet(subjectObserverArr);
            if (andSet != subjectObserverArr) {
                this.writeLock.lock();
                this.version++;
                this.value.lazySet(complete);
                this.writeLock.unlock();
            }
            for (SubjectObserver<T> subjectObserver : andSet) {
                subjectObserver.emitNext(this.version, complete);
            }
        }
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer3) {
        boolean z;
        SubjectObserver<T> subjectObserver = new SubjectObserver<>(observer3, this);
        // onSubscribe runs before registration, so the downstream can dispose before any value
        // arrives; that case is handled below.
        observer3.onSubscribe(subjectObserver);
        // Copy-on-write add: for example, a two-element array becomes a new three-element array
        // with this subscriber at index 2. A failed compare-and-set retries against the fresh
        // array.
        while (true) {
            SubjectObserver<T>[] subjectObserverArr = this.subscribers.get();
            if (subjectObserverArr == TERMINATED_SUBSCRIPTIONS) {
                z = false;
                break;
            }
            int length = subjectObserverArr.length;
            SubjectObserver[] subjectObserverArr2 = new SubjectObserver[length + 1];
            System.arraycopy(subjectObserverArr, 0, subjectObserverArr2, 0, length);
            subjectObserverArr2[length] = subjectObserver;
            if (this.subscribers.compareAndSet(subjectObserverArr, subjectObserverArr2)) {
                z = true;
                break;
            }
        }
        // Registration failed because the subject had terminated, so the stored terminal state is
        // sent directly.
        if (!z) {
            Throwable th = this.terminal.get();
            if (th == ExceptionHelper.TERMINATED) {
                observer3.onComplete();
            } else {
                observer3.onError(th);
            }
        } else if (subjectObserver.cancelled) {
            remove(subjectObserver);
        } else if (!subjectObserver.cancelled) {
            Object obj = null;
            synchronized (subjectObserver) {
                // If emitNext has already started emitting for this subscriber, the snapshot is
                // skipped.
                if (!subjectObserver.cancelled && !subjectObserver.emitting) {
                    PublishSubject<T> publishSubject = subjectObserver.subject;
                    Lock lock = publishSubject.readLock;
                    lock.lock();
                    subjectObserver.index = publishSubject.version;
                    Object obj2 = publishSubject.value.get();
                    lock.unlock();
                    // fastPath is set only when there is something to replay, so concurrent
                    // emitNext calls queue behind it.
                    subjectObserver.fastPath = obj2 != null;
                    subjectObserver.emitting = true;
                    obj = obj2;
                }
            }
            // No replay value, or a terminal or cancelled result, ends the subscribe path here.
            if (obj == null || subjectObserver.test(obj)) {
                return;
            }
            // Drain values queued while the current value was being emitted.
            emitLoop:
            while (!subjectObserver.cancelled) {
                ObjectList<Object> objectList;
                synchronized (subjectObserver) {
                    objectList = subjectObserver.queue;
                    if (objectList == null) {
                        // Empty queue: clearing fastPath lets later emitNext calls deliver
                        // directly.
                        subjectObserver.fastPath = false;
                        return;
                    }
                    subjectObserver.queue = null;
                }
                // ObjectList chunks hold four values in slots 0 to 3, with slot 4 linking to the
                // next chunk; a null ends the filled part.
                for (Object[] objArr = objectList.head; objArr != null; objArr = (Object[]) objArr[4]) {
                    for (int i = 0; i < 4; i++) {
                        Object obj3 = objArr[i];
                        if (obj3 == null) {
                            break;
                        } else if (subjectObserver.test(obj3)) {
                            // A true result from test leaves the current list and goes back to the
                            // outer loop.
                            continue emitLoop;
                        }
                    }
                }
            }
        }
    }

    /**
     * Lock-free removal by building a copy without the subscriber. For example, removing index 1
     * from three elements copies element 0, then element 2 into index 1.
     */
    public final void remove(SubjectObserver<T> subjectObserver) {
        SubjectObserver[] subjectObserverArr;
        boolean z;
        while (true) {
            SubjectObserver<T>[] subjectObserverArr2 = this.subscribers.get();
            int length = subjectObserverArr2.length;
            // Both the empty and the terminated array have length zero, so removal after
            // termination does nothing.
            if (length == 0) {
                return;
            }
            int i = -1;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (subjectObserverArr2[i2] == subjectObserver) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
            if (i >= 0) {
                if (length == 1) {
                    subjectObserverArr = EMPTY_SUBSCRIPTIONS;
                } else {
                    SubjectObserver[] subjectObserverArr3 = new SubjectObserver[length - 1];
                    System.arraycopy(subjectObserverArr2, 0, subjectObserverArr3, 0, i);
                    System.arraycopy(subjectObserverArr2, i + 1, subjectObserverArr3, i, (length - i) - 1);
                    subjectObserverArr = subjectObserverArr3;
                }
                // Retries the compare-and-set only while the array is unchanged; if another thread
                // replaced it, the outer loop searches again.
                while (true) {
                    if (this.subscribers.compareAndSet(subjectObserverArr2, subjectObserverArr)) {
                        z = true;
                        break;
                    } else if (this.subscribers.get() != subjectObserverArr2) {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
