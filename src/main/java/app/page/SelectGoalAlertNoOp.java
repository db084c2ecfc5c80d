/*
 * Serves wherever a Kotlin () -> Unit is required but nothing should happen; invoke has no side
 * effects.
 */
package app.page;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


/**
 * No-argument callback that does nothing; the shared INSTANCE can be reused.
 */
public final class SelectGoalAlertNoOp extends Lambda implements Function0 {
    public static final SelectGoalAlertNoOp INSTANCE = new SelectGoalAlertNoOp();

    public SelectGoalAlertNoOp() {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
