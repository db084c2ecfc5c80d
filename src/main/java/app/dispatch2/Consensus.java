/*
 * Settles one decision per instance, shared by every caller of decide. While the field still holds
 * the value it starts with (s0.d.V), decide asks propose for a candidate and stores it with a
 * compare-and-set. onDecided then runs with the stored decision.
 */
package app.dispatch2;

import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus<T> extends Operation {
    private volatile Object _consensus = s0.d.V;
    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");

    public abstract Symbol propose(Object obj);

    public abstract void onDecided(T value, Object decision);

    // The first proposal stored becomes the decision seen by every caller
    @Override
    public final Object decide(Object value) {
        Object decision = _consensus;
        Symbol undecided = s0.d.V;
        if (decision == undecided) {
            Symbol proposal = propose(value);
            // Re-read after propose, because another thread may have stored its decision
            // meanwhile, and this caller's proposal is then dropped.
            decision = _consensus;
            if (decision == undecided)
                decision = consensusUpdater.compareAndSet(this, undecided, proposal) ? proposal : _consensus;
        }
        onDecided((T) value, decision);
        return decision;
    }
}
