/*
 * Container operations for Disposable items, implemented by CompositeDisposable.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    boolean remove(Disposable disposable);

    boolean add(Disposable disposable);
    boolean delete(Disposable disposable);
}
