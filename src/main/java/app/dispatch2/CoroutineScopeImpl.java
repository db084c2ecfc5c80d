/*
 * Implements CoroutineScope over a context set once at construction. toString appends the context
 * and a closing parenthesis to what c2_2.h returns for the prefix.
 */
package app.dispatch2;

import a6.c2_2;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds a fixed context and hands it back from getCoroutineContext().
 */
public final class CoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return c2_2.h("CoroutineScope(coroutineContext=").append(this.context).append(')').toString();
    }
}
