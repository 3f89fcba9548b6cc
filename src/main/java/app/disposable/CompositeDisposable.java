/*
 * Collects disposables so they can be disposed together. add, delete and dispose read the volatile
 * disposed flag first and then check it again inside a lock, so once dispose has run, a later add
 * disposes its argument at once and returns false. dispose detaches the list under the lock and
 * disposes its members outside the lock.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public volatile boolean disposed;
    /**
     * Null until the first add, and set back to null by dispose.
     */
    public List<Disposable> disposables;

    @Override
    public boolean remove(Disposable d) {
        // Unlike delete, a successful removal also disposes the item; if the container is already
        // disposed, nothing is done here.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable d) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List list = this.disposables;
                    if (list == null) {
                        // The list is created lazily on the first add.
                        list = new LinkedList();
                        this.disposables = list;
                    }
                    list.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        Objects.requireNonNull(d, "Disposable item is null");
        boolean removed = false;
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable> list = this.disposables;
            if (list != null && list.remove(d)) {
                removed = true;
            }
            return removed;
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        List<Disposable> list;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            list = this.disposables;
            this.disposables = null;
        }
        if (list != null) {
            ArrayList errors = null;
            for (Disposable disposable : list) {
                try {
                    disposable.dispose();
                } catch (Throwable th) {
                    // Fatal errors are rethrown at once and stop the loop; all others are
                    // collected so each remaining member is still disposed.
                    Exceptions.throwIfFatal(th);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(th);
                }
            }
            if (errors != null) {
                // A single failure is rethrown on its own rather than wrapped in a
                // CompositeException; two or more are reported together.
                if (errors.size() != 1) {
                    throw new CompositeException(errors);
                }
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return this.disposed;
    }
}
