package app.dispatch2;

import ta.a0_2;
import ta.b0_2;
import ta.t_2;

/**
 * Runs at most parallelism workers on dispatcher at once. Each worker drains the shared queue.
 */
public final class LimitedDispatcher extends t_2 implements Runnable, b0_2 {
    public final b0_2 delegate;
    public final t_2 dispatcher;
    public final TaskQueue<Runnable> queue;
    public final int parallelism;
    public final Object lock;
    private volatile int runningWorkers;

    public LimitedDispatcher(xa.k_2 dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        // p is forwarded to dispatcher when it implements b0_2, and to a0_2.a otherwise.
        b0_2 candidate = (Object) dispatcher instanceof b0_2 ? (b0_2) (Object) dispatcher : null;
        this.delegate = candidate == null ? a0_2.a : candidate;
        this.queue = new TaskQueue<>();
        this.lock = new Object();
    }

    @Override
    public final void p(long j, ta.g_2 handle) {
        this.delegate.p(j, handle);
    }

    @Override
    public final void X(fa.f_2 context, Runnable runnable) {
        // The task is queued before the worker count is checked. A finishing worker re-checks the
        // queue under the lock, so the task is not stranded.
        this.queue.add(runnable);
        // This unlocked read is only a fast path. The check is repeated under the lock because
        // another caller may have started a worker in between.
        if (this.runningWorkers >= this.parallelism) {
            return;
        }
        boolean started = true;
        synchronized (this.lock) {
            if (this.runningWorkers >= this.parallelism) {
                started = false;
            } else {
                this.runningWorkers++;
            }
        }
        if (started) {
            this.dispatcher.X(this, this);
        }
    }

    @Override
    public final void run() {
        Runnable task;
        while (true) {
            int i = 0;
            while (true) {
                task = this.queue.poll();
                if (task == null) {
                    break;
                }
                try {
                    task.run();
                } catch (Throwable th) {
                    // A failing task is reported and does not stop the worker.
                    a4.l_2.R(fa.g_2.a, th);
                }
                i++;
                // After a batch of 16 tasks, give the underlying dispatcher a chance to run other work
                if (i >= 16 && this.dispatcher.Y()) {
                    this.dispatcher.X(this, this);
                    return;
                }
            }
            synchronized (this.lock) {
                // The decrement and the empty check share one lock. A task queued while the count
                // sat at the limit is picked up by re-incrementing.
                this.runningWorkers--;
                if (this.queue.size() == 0) {
                    return;
                }
                this.runningWorkers++;
            }
        }
    }
}
