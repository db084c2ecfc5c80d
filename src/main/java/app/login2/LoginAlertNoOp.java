/*
 * Provides a single reusable callback with no arguments that does nothing, for code that expects a
 * Kotlin Function0.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless no-op that returns Unit.INSTANCE. Reuse INSTANCE rather than allocating.
 */
public final class LoginAlertNoOp extends Lambda implements Function0 {
    public static final LoginAlertNoOp INSTANCE;

    static {
        INSTANCE = new LoginAlertNoOp();
    }

    public LoginAlertNoOp() {
        // Lambda receives arity 0, which agrees with Function0 taking no parameters.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
