/*
 * Supplies one shared zero-argument callback that ignores its call, for APIs that take a Kotlin
 * Function0.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless no-op that returns Unit.INSTANCE. Reuse INSTANCE rather than allocating.
 */
public final class GoogleLoginAlertNoOp extends Lambda implements Function0 {
    public static final GoogleLoginAlertNoOp INSTANCE;

    static {
        INSTANCE = new GoogleLoginAlertNoOp();
    }

    public GoogleLoginAlertNoOp() {
        // The 0 given to Lambda is the arity, matching Function0's lack of parameters.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
