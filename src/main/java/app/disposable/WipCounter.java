/*
 * Holds the atomic work-in-progress counter that ObserveOnObserver.drain uses to let only one
 * thread drain at a time.
 */
package app.disposable;

import java.util.concurrent.atomic.AtomicInteger;

public class WipCounter {
    public final AtomicInteger wip = new AtomicInteger();
}
