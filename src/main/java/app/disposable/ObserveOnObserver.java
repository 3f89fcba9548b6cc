/*
 * Funnels events from a changing inner source to one Observer. Each call enqueues a pair: the
 * source disposable it came from, followed by a NotificationLite-encoded signal. drain delivers
 * the pairs in order on whichever thread wins the wip counter. Pairs whose source is no longer
 * current are dropped, and onSubscribe switches current when its pair is drained. An error or
 * completion clears the queue, disposes upstream and is signalled downstream once, guarded by the
 * done flag.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.Observer;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObserveOnObserver extends WipCounter implements Disposable {
    public final Observer downstream;
    public final SpscLinkedArrayQueue<Object> queue;
    public Disposable upstream;
    public volatile boolean done;
    public volatile Disposable current;

    public ObserveOnObserver (Observer downstream, Disposable upstream, int bufferSize) {
        this.downstream = downstream;
        this.upstream = upstream;
        this.queue = new SpscLinkedArrayQueue<Object>(bufferSize);
        this.current = EmptyDisposable.INSTANCE;
    }

    public void disposeUpstream () {
        Disposable current;
        current = upstream;
        this.upstream = null;
        if (current != null) {
            current.dispose();
        }
    }

    public void drain () {
        // missed counts the drain requests this loop absorbs. If two more calls arrive while
        // draining, wip reaches 3; the first empty poll subtracts 1, leaving 2, so the loop
        // retries; the next empty poll subtracts 2, reaching 0, and the loop exits.
        int missed = 1;
        // WIP
        if (wip.getAndIncrement() != 0) {
            return;
        }

        final SpscLinkedArrayQueue<Object> queue = this.queue;
        final Observer downstream = this.downstream;

        for (;;) {
            Object o = queue.poll();
            if (o == null) {
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                // entries come in pairs: the source disposable, then its notification
                Object value = queue.poll();
                // Pairs tagged with a superseded source are discarded.
                if (o == current) {
                    if (NotificationLite.isDisposable(value)) {
                        Disposable d = NotificationLite.getDisposable(value);
                        current.dispose();
                        if (!done) {
                            current = d;
                        }
                        else {
                            // After termination, a newly offered source is disposed instead of
                            // being adopted.
                            d.dispose();
                        }
                    }
                    else if (NotificationLite.isError(value)) {
                        queue.clear();
                        disposeUpstream();
                        Throwable error = NotificationLite.getError(value);
                        if (!done) {
                            done = true;
                            downstream.onError(error);
                        }
                        else {
                            RxJavaPlugins.onError(error);
                        }
                    }
                    else if (NotificationLite.isComplete(value)) {
                        queue.clear();
                        disposeUpstream();
                        if (!done) {
                            done = true;
                            downstream.onComplete();
                        }
                    }
                    else {
                        downstream.onNext(NotificationLite.getValue(value));
                    }
                }
            }
        }
    }

    public void complete (Disposable s) {
        queue.offer(s, NotificationLite.complete());
        drain();
    }

    public void error (Throwable e, Disposable s) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        queue.offer(s, NotificationLite.error(e));
        drain();
    }

    @Override
    public void dispose () {
        if (!done) {
            done = true;
            disposeUpstream();
        }
    }

    public boolean next (Object data, Disposable s) {
        if (done) {
            return false;
        }
        queue.offer(s, NotificationLite.next(data));
        drain();
        return true;
    }

    public boolean onSubscribe (Disposable d) {
        if (done) {
            return false;
        }
        // The pair is tagged with the source that is current at offer time, so the switch applies
        // only if no other switch is drained first.
        queue.offer(current, NotificationLite.disposable(d));
        drain();
        return true;
    }

    @Override
    public boolean isDisposed () {
        Disposable current = this.upstream;
        // While upstream is held, its state is reported; after disposeUpstream has cleared it, the
        // done flag is reported instead.
        return current != null ? current.isDisposed() : done;
    }
}
