/*
 * Thread-safe container that holds Disposables. Items can be added, removed, or removed and
 * disposed, until the container itself is disposed. Each call first reads the volatile disposed
 * flag, then checks it again under the instance lock before touching the list, so calls made after
 * disposal return early without waiting for the lock. dispose detaches the list under the lock and
 * disposes every item outside the lock. Failures are collected and rethrown together once all
 * items are done.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableSet implements Disposable, EventMatcher
{
    /**
     * Created on the first add and set back to null by dispose; read and written only under the
     * instance lock.
     */
    public LinkedList disposables;
    public volatile boolean disposed;
    
    @Override
    public final boolean accepts(final Disposable disposable) {
        // Disposes the item only if it was actually removed, so an item not held here is left
        // alone.
        if (this.supports(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean matches(final Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList value;
                    if ((value = this.disposables) == null) {
                        value = new LinkedList<Object>();
                        this.disposables = value;
                    }
                    value.add(disposable);
                    return true;
                }
            }
        }
        // Adding after disposal disposes the item at once and returns false, so a late item is
        // never kept without being disposed.
        disposable.dispose();
        return false;
    }
    
    @Override
    public final boolean supports(final Disposable disposable) {
        // A null item throws; a missing list or an item that is not held returns false.
        if (disposable == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            final LinkedList disposables = this.disposables;
            return disposables != null && disposables.remove(disposable);
        }
    }
    
    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        List disposables2;
        List<Throwable> errors;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            disposables2 = this.disposables;
            errors = null;
            this.disposables = null;
        }
        if (disposables2 != null) {
            // Runs outside the lock; each failure is recorded so the remaining items are still
            // disposed.
            for (final Disposable disposable : (List<Disposable>)disposables2) {
                try {
                    disposable.dispose();
                }
                catch (Throwable t) {
                    Layouts.throwIfFatal(t);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(t);
                }
            }
            if (errors != null) {
                // A single failure is rethrown through ExceptionHelper.wrapOrThrow, and two or
                // more become one CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }
    
    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
