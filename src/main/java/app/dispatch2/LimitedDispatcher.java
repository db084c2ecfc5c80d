/*
 * Runs queued Runnables on an underlying CoroutineDispatcher, with at most parallelism workers
 * active at once. dispatch always enqueues the task, then claims a free worker slot under lock and
 * passes this object to the underlying dispatcher as the Runnable to run. Each run drains the
 * shared queue before giving its slot back, and runningWorkers only changes while lock is held.
 * Delays go to the delegate chosen in the constructor.
 */
package app.dispatch2;

import ta.a0_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Delay;

public final class LimitedDispatcher extends CoroutineDispatcher implements Runnable, Delay {
    public final Delay delegate;
    public final CoroutineDispatcher dispatcher;
    public final TaskQueue<Runnable> queue;
    public final int parallelism;
    public final Object lock;
    private volatile int runningWorkers;

    public LimitedDispatcher(xa.k_2 dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        // scheduleResumeAfterDelay is forwarded to dispatcher when it implements Delay, and to
        // a0_2.a otherwise.
        Delay candidate = (Object) dispatcher instanceof Delay ? (Delay) (Object) dispatcher : null;
        this.delegate = candidate == null ? a0_2.a : candidate;
        this.queue = new TaskQueue<>();
        this.lock = new Object();
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, CancellableContinuation handle) {
        this.delegate.scheduleResumeAfterDelay(j, handle);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.queue.add(runnable);
        // Fast path without the lock: if every slot looks busy, the task waits in the queue for a
        // running worker, and the count is checked again under lock below.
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
            this.dispatcher.dispatch(this, this);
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
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                }
                i++;
                // After a batch of 16 tasks, give the underlying dispatcher a chance to run other work
                if (i >= 16 && this.dispatcher.isDispatchNeeded(this)) {
                    // Returning after a re-dispatch keeps this worker's slot, since runningWorkers
                    // is not decremented on this path.
                    this.dispatcher.dispatch(this, this);
                    return;
                }
            }
            // The slot is given back and the queue re-checked under the same lock. A task that
            // dispatch queued while all slots looked busy is then still run, because this worker
            // reclaims its slot and loops.
            synchronized (this.lock) {
                this.runningWorkers--;
                if (this.queue.size() == 0) {
                    return;
                }
                this.runningWorkers++;
            }
        }
    }
}
