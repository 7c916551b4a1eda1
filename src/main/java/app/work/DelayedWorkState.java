/*
 * Holds a WorkScheduler, an n_2 and a pending-work map, all set once in the constructor, plus a
 * tag built by WorkLogger.prefixedTag.
 */
package app.work;

import androidx.appcompat.widget.n_2;

import java.util.HashMap;

import log.WorkLogger;

public final class DelayedWorkState {
    public static final String TAG = WorkLogger.prefixedTag("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final n_2 executor;
    public final HashMap pendingWork;

    public DelayedWorkState(WorkScheduler scheduler, n_2 executor) {
        this.scheduler = scheduler;
        this.executor = executor;
        pendingWork = new HashMap();
    }
}
