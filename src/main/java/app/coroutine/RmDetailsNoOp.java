/*
 * Provides a single stateless callback that accepts an RmDetails result and discards it.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.veltenix.gskonboard.model.RmDetails;

/**
 * No-op callback for RM details results.
 */
public final class RmDetailsNoOp extends Lambda implements Function1 {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final RmDetailsNoOp INSTANCE = new RmDetailsNoOp();

    /**
     * super(1) declares one parameter, the RmDetails passed to invoke.
     */
    public RmDetailsNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a RmDetails throws ClassCastException. Any other value is ignored.
        RmDetails rmDetails = (RmDetails) obj;
        return Unit.INSTANCE;
    }
}
