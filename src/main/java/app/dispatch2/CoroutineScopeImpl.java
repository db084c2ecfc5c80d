package app.dispatch2;

import a6.c2_2;

import ta.w;

/**
 * Holds a fixed context and hands it back from p().
 */
public final class CoroutineScopeImpl implements w {
    public final fa.f_2 context;

    public CoroutineScopeImpl(fa.f_2 context) {
        this.context = context;
    }

    @Override
    public final fa.f_2 p() {
        return this.context;
    }

    @Override
    public final String toString() {
        // Yields "CoroutineScope(coroutineContext=" plus the context's string form plus ")".
        return c2_2.h("CoroutineScope(coroutineContext=").append(this.context).append(')').toString();
    }
}
